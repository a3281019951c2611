package examples;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import config.TrackerConfig;
import constraints.BatteryChargingController;
import constraints.ConstraintController;
import model.ItemRowBinding;
import work.Constraints;
import work.NetworkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A work item that needs charging is told "met" once the battery reports charging. */
@RunWith(RobolectricTestRunner.class)
public class ConstraintsExampleTest {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> told = new ArrayList<>();
        BatteryChargingController controller = new BatteryChargingController(context, new TrackerConfig(Runnable::run));
        controller.setListener(new ConstraintController.Listener() {
            public void onConstraintsMet(List ids) { told.add("met " + ids); }
            public void onConstraintsNotMet(List ids) { told.add("not met " + ids); }
        });
        controller.replace(List.of(new ItemRowBinding("upload", new Constraints(NetworkType.NOT_REQUIRED, true, false, false))));
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("constraints: " + told);
        assertEquals(List.of("not met [upload]", "not met [upload]", "met [upload]"), told);
    }
}
