/*
 * Checks each constraint controller's rule by feeding it states directly. check() installs a
 * listener that records each call, gives the controller one work spec "w" with the given
 * constraints, clears the record and then passes each state to onConstraintChanged. The returned
 * string is therefore only the controller's replies to the fed states, for example "met[w]
 * not[w]". Trackers is reset before each test.
 */
package constraints;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import constraints.BatteryChargingController;
import constraints.ConstraintController;
import constraints.NetworkConnectedController;
import constraints.NetworkMeteredController;
import constraints.NetworkNotRoamingController;
import constraints.NetworkUnmeteredController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Each network controller's rule: which work it tracks, and which network states meet it (API 35). */
@RunWith(RobolectricTestRunner.class)
public class ConstraintRulesTest {
    /**
     * Record of listener calls, as "met[...]" or "not[...]", shared by check() and the test that
     * reads it after a bare replace().
     */
    private final List<String> told = new ArrayList<>();

    // The real Trackers is one per process (first context and executor); Robolectric keeps statics
    // between tests, so each test starts from a fresh one.
    @Before
    public void freshTrackers() {
        Trackers.setInstance(null);
    }

    private static WorkSpec spec(String id, Constraints constraints) {
        WorkSpec spec = new WorkSpec(id, "Worker");
        spec.constraints = constraints;
        return spec;
    }

    private String check(ConstraintController c, NetworkType type, NetworkState... states) {
        // The Object[] cast passes the NetworkState array as the Object... list of the overload
        // below.
        return check(c, new Constraints.Builder().setRequiredNetworkType(type).build(), (Object[]) states);
    }

    private String check(ConstraintController c, Constraints constraints, Object... states) {
        told.clear();
        c.setListener(new ConstraintController.Listener() {
            public void onConstraintsMet(List ids) { told.add("met" + ids); }
            public void onConstraintsNotMet(List ids) { told.add("not" + ids); }
        });
        c.replace(List.of(spec("w", constraints)));
        // Drops whatever replace() reported for the tracker's current state, so only the replies
        // to the states below remain.
        told.clear();
        for (Object s : states) {
            c.onConstraintChanged(s);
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
        TaskExecutor cfg = new WorkManagerTaskExecutor(Runnable::run);
        // Connected but not validated is not met, connected and validated is met, and validated
        // without a connection is not met.
        assertEquals("not[w] met[w] not[w]", check(new NetworkConnectedController(ctx, cfg), NetworkType.CONNECTED,
                net(true, false, false, true), net(true, true, false, true), net(false, true, false, true)));
        // Metered needs a connected metered network; validation does not matter, and a metered
        // state without a connection is not met.
        assertEquals("met[w] not[w] not[w]", check(new NetworkMeteredController(ctx, cfg), NetworkType.METERED,
                net(true, false, true, true), net(true, true, false, true), net(false, false, true, true)));
        // Not-roaming is met on connected networks whose not-roaming flag is true, metered or not;
        // roaming is not met.
        assertEquals("met[w] met[w] not[w]", check(new NetworkNotRoamingController(ctx, cfg), NetworkType.NOT_ROAMING,
                net(true, false, true, true), net(true, false, false, true), net(true, true, false, false)));
        // Temporarily unmetered is met on a connected unmetered network and not met once the
        // network is metered.
        assertEquals("met[w] not[w]", check(new NetworkUnmeteredController(ctx, cfg), NetworkType.TEMPORARILY_UNMETERED,
                net(true, false, false, true), net(true, true, true, true)));
        // Work that does not need this network is not tracked, so nobody is told.
        assertEquals("", check(new NetworkUnmeteredController(ctx, cfg), NetworkType.METERED, net(true, true, false, true)));
    }

    @Test
    public void noStateYetIsNotMetAndMatchesNothing() {
        // The real network tracker gives a state at once; the charging tracker gives none (null) while
        // no battery broadcast has been sent.
        BatteryChargingController c = new BatteryChargingController(RuntimeEnvironment.getApplication(), new WorkManagerTaskExecutor(r -> { }));
        Constraints charging = new Constraints.Builder().setRequiresCharging(true).build();
        // Without fed states the result is empty, because check() cleared what replace() reported.
        assertEquals("", check(c, charging));
        // Here the record is not cleared after replace(), so it shows that with no state yet the
        // work is reported not met.
        c.replace(List.of(spec("w", charging)));
        assertEquals(List.of("not[w]"), told);
        assertEquals(false, c.isMatching("w"));
        // After a false state is fed, isMatching reports true for "w".
        c.onConstraintChanged(false);
        assertEquals(true, c.isMatching("w"));
    }
}
