/*
 * Tests DialogCreateBrandNameFragment over a real ConfigLerActivity with native graphics, so the
 * dialog's size can be checked and its window saved as a PNG. show() adds the dialog through the
 * activity's fragment manager and idles the main looper before any binding is read. StartHost
 * resets the database statics at the start of the test and clears them in tearDown.
 */
package com.az.launcheravan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.az.launcheravan.R;
import com.az.launcheravan.StartHost;
import com.az.launcheravan.activities.ConfigLerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The brand-name dialog shows the saved brand name, else the app title; Save closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogCreateBrandNameFragmentTest {

    private DialogCreateBrandNameFragment show(AppCompatActivity activity) {
        DialogCreateBrandNameFragment dialog = new DialogCreateBrandNameFragment();
        dialog.show(activity.getSupportFragmentManager(), "brand");
        // Idling runs the pending fragment transaction, so the dialog and its binding exist when
        // show() returns.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @After
    public void tearDown() {
        StartHost.tearDown();
    }

    @Test
    public void showsSavedNameOrAppTitle() throws Exception {
        // This test needs no remote-config file.
        StartHost.reset(null);
        AppCompatActivity activity = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        DialogCreateBrandNameFragment first = show(activity);
        assertEquals(activity.getString(R.string.title_app_name), first.binding.inputField.getText().toString());
        // The dialog spans the screen: its field and buttons are readable.
        assertTrue(first.binding.confirmButton.getWidth() > activity.getResources().getDisplayMetrics().widthPixels / 2);
        StartHost.screenshot(first.getDialog().getWindow().getDecorView(), "DialogCreateBrandNameFragment");
        // Save closes the dialog once the looper runs.
        first.binding.confirmButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isAdded());

        // commit() writes the preference synchronously, so the second dialog already reads Acme.
        activity.getSharedPreferences("launcher_preferences", Context.MODE_PRIVATE).edit()
                .putString("brand_name", "Acme").commit();
        assertEquals("Acme", show(activity).binding.inputField.getText().toString());
    }
}
