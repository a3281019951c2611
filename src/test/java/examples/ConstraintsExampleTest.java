/*
 * Shows a charging constraint end to end. A recording listener is attached, the controller tracks
 * one work spec that needs charging, and an ACTION_CHARGING broadcast is then sent. Idling the
 * main looper delivers it, and the listener's record then ends in "met". Trackers is reset first.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import constraints.BatteryChargingController;
import constraints.ConstraintController;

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
        Trackers.setInstance(null); // the real Trackers is one per process: start from a fresh one
        Context context = RuntimeEnvironment.getApplication();
        List<String> told = new ArrayList<>();
        // This executor runs each task at once on the calling thread, so the listener replies
        // arrive in order.
        BatteryChargingController controller = new BatteryChargingController(context, new WorkManagerTaskExecutor(Runnable::run));
        controller.setListener(new ConstraintController.Listener() {
            public void onConstraintsMet(List ids) { told.add("met " + ids); }
            public void onConstraintsNotMet(List ids) { told.add("not met " + ids); }
        });
        WorkSpec upload = new WorkSpec("upload", "Worker");
        upload.constraints = new Constraints.Builder().setRequiresCharging(true).build();
        // Tracking starts here; the controller's replies before the broadcast are "not met".
        controller.replace(List.of(upload));
        // On API 23+ the real charging tracker listens for ACTION_CHARGING / ACTION_DISCHARGING.
        context.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
        // Runs the queued main-looper work, which delivers the broadcast to the charging tracker.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("constraints: " + told);
        // Two "not met" entries come before "met", and the expected list fixes that exact order.
        assertEquals(List.of("not met [upload]", "not met [upload]", "met [upload]"), told);
    }
}
