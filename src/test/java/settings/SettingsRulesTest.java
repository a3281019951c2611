/*
 * Checks click routing, which settings loads get stored, and event timing. It reads what the code
 * leaves behind: Robolectric's queue of started activities, the shared app state, and the fakes it
 * was handed.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.android.gms.internal.ads.dc0;
import com.google.android.gms.internal.ads.nu2;
import com.google.android.gms.internal.ads.t80;
import com.google.android.gms.internal.ads.zt2;

import settings.AlphabetAdapter;
import settings.ClickHandler;
import settings.EventForwarder;
import settings.EventTracker;
import settings.SettingsLoadCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aListenerTakesTheClickAndUntrackedClicksAreIgnored() {
        t80 reporting = new t80(true, List.of("https://r.example/{NAVIGATION_URL}"));
        // With a dc0 listener, the started activity carries the plain click URL, not the filled
        // reporting template.
        new ClickHandler(app, new dc0(app, false), reporting).handleClick("https://a.example/");
        assertEquals("https://a.example/", shadowOf(app).getNextStartedActivity().getDataString());

        // With reporting turned off, a click starts no activity but still marks the handler as
        // handled.
        ClickHandler untracked = new ClickHandler(app, new dc0(app, false), new t80(false, List.of("https://r.example/")));
        untracked.handleClick("https://b.example/");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(untracked.isHandled());

        // Before any click and with no listener, isHandled is false; markHandled alone sets it.
        ClickHandler tracked = new ClickHandler(app, null, reporting);
        assertFalse(tracked.isHandled());
        tracked.markHandled();
        assertTrue(tracked.isHandled());
    }

    @Test
    public void onlyASuccessfulLoadStoresTheSettings() throws Exception {
        nu2 reporter = new nu2();
        zt2 failed = new zt2("settings");
        // The settings sit in shared app state, so they are cleared first to keep the assertion
        // independent of earlier tests.
        AlphabetAdapter.getAppState().getSettings().setAppSettingsJson(null);
        // There is no isSuccessful key, so the load counts as failed: nothing is stored and the
        // zt2 is reported with success false.
        new SettingsLoadCallback(reporter, failed).a(new JSONObject("{\"appSettingsJson\":\"{}\"}"));
        assertNull(AlphabetAdapter.getAppState().getSettings().getAppSettingsJson());
        zt2 ok = new zt2("settings");
        new SettingsLoadCallback(reporter, ok).a(new JSONObject("{\"isSuccessful\":true,\"appSettingsJson\":\"{\\\"a\\\":1}\"}"));
        assertEquals("{\"a\":1}", AlphabetAdapter.getAppState().getSettings().getAppSettingsJson());
        // Both results are reported in call order, whatever their outcome.
        assertEquals(List.of(failed, ok), reporter.reported);
        assertFalse(failed.success);
        assertTrue(ok.success);
    }

    @Test
    public void eventsGoOnWithTheTimeSinceTheirStart() {
        EventTracker tracker = new EventTracker();
        EventForwarder forwarder = new EventForwarder(tracker);
        // Both events start one minute back. Allowing for the test's own run time, the elapsed
        // value is 60000 to 60999 ms, which the 60\d{3} patterns accept.
        long now = System.currentTimeMillis();
        forwarder.a(3, now - 60_000, "pkg");
        forwarder.b(4, now - 60_000);
        assertTrue(tracker.events.get(0).matches("3,60\\d{3},pkg"));
        assertTrue(tracker.events.get(1).matches("4,60\\d{3}"));
    }
}
