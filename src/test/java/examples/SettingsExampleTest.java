/*
 * Clicks a handler that has no listener and a tracked reporting config. It then asks Robolectric
 * which activity was started, to see the reporting URL that was opened.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.android.gms.internal.ads.t80;

import settings.ClickHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** An ad click with no listener opens each reporting URL with the click URL filled in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsExampleTest {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        ClickHandler handler = new ClickHandler(app, null, new t80(true, List.of("https://track.example/c?to={NAVIGATION_URL}")));
        handler.handleClick("https://shop.example/p?id=7");
        String opened = shadowOf(app).getNextStartedActivity().getDataString();
        System.out.println("settings: opened " + opened);
        // The {NAVIGATION_URL} placeholder takes the click URL percent-encoded, so ':' becomes
        // %3A, '/' %2F, '?' %3F and '=' %3D.
        assertEquals("https://track.example/c?to=https%3A%2F%2Fshop.example%2Fp%3Fid%3D7", opened);
    }
}
