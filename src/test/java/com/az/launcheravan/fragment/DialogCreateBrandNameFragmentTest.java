package com.az.launcheravan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.az.launcheravan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J19: the brand-name dialog shows the saved brand name, else the app title; Save closes it. */
@RunWith(RobolectricTestRunner.class)
public class DialogCreateBrandNameFragmentTest {

    private DialogCreateBrandNameFragment show(AppCompatActivity activity) {
        DialogCreateBrandNameFragment dialog = new DialogCreateBrandNameFragment();
        dialog.show(activity.getSupportFragmentManager(), "brand");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsSavedNameOrAppTitle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogCreateBrandNameFragment first = show(activity);
        assertEquals(activity.getString(R.string.title_app_name), first.binding.inputField.getText().toString());
        first.binding.confirmButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isAdded());

        activity.getSharedPreferences("launcher_preferences", Context.MODE_PRIVATE).edit()
                .putString("brand_name", "Acme").commit();
        assertEquals("Acme", show(activity).binding.inputField.getText().toString());
    }
}
