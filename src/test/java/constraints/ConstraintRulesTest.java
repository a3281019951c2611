package constraints;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import config.TrackerConfig;
import constraints.ConstraintController;
import constraints.NetworkConnectedController;
import constraints.NetworkMeteredController;
import constraints.NetworkNotRoamingController;
import constraints.NetworkUnmeteredController;
import model.ItemRowBinding;
import tracking.NetworkState;
import work.Constraints;
import work.NetworkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Each network controller's rule: which work it tracks, and which network states meet it (API 35). */
@RunWith(RobolectricTestRunner.class)
public class ConstraintRulesTest {
    private final List<String> told = new ArrayList<>();

    private String check(ConstraintController c, NetworkType type, NetworkState... states) {
        told.clear();
        c.setListener(new ConstraintController.Listener() {
            public void onConstraintsMet(List ids) { told.add("met" + ids); }
            public void onConstraintsNotMet(List ids) { told.add("not" + ids); }
        });
        c.replace(List.of(new ItemRowBinding("w", new Constraints(type, false, false, false))));
        told.clear();
        for (NetworkState s : states) {
            c.onStateChanged(s);
        }
        return String.join(" ", told);
    }

    // connected, validated, metered, notRoaming
    private static NetworkState net(boolean c, boolean v, boolean m, boolean r) {
        return new NetworkState(c, v, m, r);
    }

    @Test
    public void networkControllersMeetOnlyTheirNetworks() {
        Context ctx = RuntimeEnvironment.getApplication();
        TrackerConfig cfg = new TrackerConfig(Runnable::run);
        assertEquals("not[w] met[w] not[w]", check(new NetworkConnectedController(ctx, cfg), NetworkType.CONNECTED,
                net(true, false, false, true), net(true, true, false, true), net(false, true, false, true)));
        assertEquals("met[w] not[w] not[w]", check(new NetworkMeteredController(ctx, cfg), NetworkType.METERED,
                net(true, false, true, true), net(true, true, false, true), net(false, false, true, true)));
        assertEquals("met[w] met[w] not[w]", check(new NetworkNotRoamingController(ctx, cfg), NetworkType.NOT_ROAMING,
                net(true, false, true, true), net(true, false, false, true), net(true, true, false, false)));
        assertEquals("met[w] not[w]", check(new NetworkUnmeteredController(ctx, cfg), NetworkType.TEMPORARILY_UNMETERED,
                net(true, false, false, true), net(true, true, true, true)));
        // Work that does not need this network is not tracked, so nobody is told.
        assertEquals("", check(new NetworkUnmeteredController(ctx, cfg), NetworkType.METERED, net(true, true, false, true)));
    }

    @Test
    public void noStateYetIsNotMetAndMatchesNothing() {
        NetworkConnectedController c = new NetworkConnectedController(RuntimeEnvironment.getApplication(), new TrackerConfig(r -> { }));
        assertEquals("", check(c, NetworkType.CONNECTED));
        c.replace(List.of(new ItemRowBinding("w", new Constraints(NetworkType.CONNECTED, false, false, false))));
        assertEquals(List.of("not[w]"), told);
        assertEquals(false, c.isMatching("w"));
        c.onStateChanged(net(false, false, false, true));
        assertEquals(true, c.isMatching("w"));
    }
}
