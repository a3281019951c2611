/*
 * A message with no context or arguments stays as is, so a lone '%' survives. With context it
 * gains the "[a] " prefix and '%%' is expanded.
 */
package logging;

import static org.junit.Assert.assertEquals;

import logging.TaggedLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedLoggerTest {
    @Test
    public void prefixOnlyWithContextAndFormatOnlyWithParams() {
        assertEquals("100%", new TaggedLogger("T").format("100%"));
        assertEquals("[a] 100% of 2", new TaggedLogger("T", "a").format("100%% of %d", 2));
    }
}
