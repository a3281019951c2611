/*
 * Checks that the generated resource table keeps a fixed id value, and that a binding inflated
 * from an included layout under the app theme finds its views.
 */
package com.az.launcheravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import app.binding.ProgressBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build keeps the R$ tables' numbers, so the bindings' numeric ids find their views. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePinsTest {

    @Test
    public void numericIdsOfTheCodeFindTheirViews() {
        // Code elsewhere refers to this id by number, so a build that renumbers the resource table
        // fails here first.
        assertEquals(2131362130, R.id.linPBDownloadLoading);
        ProgressBinding binding = ProgressBinding.bind(LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(R.layout.include_loading, null));
        assertNotNull(binding.progressBar);
        assertNotNull(binding.labelText);
    }
}
