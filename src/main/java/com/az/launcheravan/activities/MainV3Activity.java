package com.az.launcheravan.activities;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.az.launcheravan.models.for_sql.AppsHideModel;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import app.adapters.HomePagerAdapter;
import app.binding.ProfilePagerBinding;
import app.util.AppLauncher;
import app.util.CrashReporter;
import app.util.IntentHelper;
import app.util.ServerConfig;
import app.util.StringUtils;

import assets.AllAssetsLoader;
import assets.CategoriesAssetsLoader;
import assets.SpecialIconAssetsLoader;

import callbacks.LoadCallback;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import prefs.LauncherPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import viewmodels.LauncherViewModel;

/**
 * The launcher's home screen: a pager of the left, centre and right pages, opening on the centre,
 * and the bottom panels shown over it. The pages share the activity's LauncherViewModel and call
 * the public methods here.
 */
public class MainV3Activity extends AppCompatActivity {

    /** Pager position of the centre page; the left page is 0 and the right page 2. */
    public static final int CENTER_PAGE = 1;

    public ProfilePagerBinding binding;
    public LauncherViewModel viewModel;

    /** Package of the app picked with selectApp, shown in the app panel; else null. */
    public String selectedPackage;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The view model the Main*Callback classes hand the server filter lists to. */
    static LauncherViewModel getFilterViewModel(MainV3Activity activity) {
        return activity.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfilePagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CrashReporter.getInstance().logDebug("MainV3Activity");

        viewModel = new ViewModelProvider(this).get(LauncherViewModel.class);

        binding.pager.setAdapter(new HomePagerAdapter(this, null));
        binding.pager.setCurrentItem(CENTER_PAGE, false);

        setupBottomPanels();
        observeServerFilters();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    // =====================================================================
    // SERVER FILTERS
    // =====================================================================

    /** The filter rows built from a pair of the installed apps and one server list. */
    interface FilterBuilder {
        void build(Pair pair, SingleEmitter emitter);
    }

    /**
     * As the configuration does: the server lists (categories, icons, special icons) are matched
     * with the installed apps, and the Main*Callback classes write the filter tables the pages read.
     */
    public final void observeServerFilters() {
        viewModel.getCategoryPairs().observe(this, pair ->
                onFilterData((Pair) pair, ConfigLerActivity::buildCategoryFilters, new MainCategoriesCallback(this)));
        viewModel.getIconPairs().observe(this, pair ->
                onFilterData((Pair) pair, ConfigLerActivity::buildIconFilters, new MainAppsCallback(this)));
        viewModel.getSpecialIconPairs().observe(this, pair ->
                onFilterData((Pair) pair, ConfigLerActivity::buildSpecialIconFilters, new MainSpecialIconCallback(this)));

        // The lists load after a successful remote-config fetch, which gives their server address.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task -> {
            if (!task.isSuccessful() || isDestroyed()) {
                return;
            }
            ServerConfig.getInstance().refreshConfig();
            CategoriesAssetsLoader.getInstance().observe(this, disposables, listTo(viewModel::setServerCategories));
            AllAssetsLoader.getInstance().observe(this, disposables, listTo(viewModel::setServerIcons));
            SpecialIconAssetsLoader.getInstance().observe(this, disposables, listTo(viewModel::setServerSpecialIcons));
        });
    }

    /** Nothing is built unless both the installed apps and the server list are non-empty. */
    private void onFilterData(@NonNull Pair pair, FilterBuilder builder, SingleObserver callback) {
        if (pair.first == null || ((List) pair.first).isEmpty()
                || pair.second == null || ((List) pair.second).isEmpty()) {
            return;
        }
        Single.create(emitter -> builder.build(pair, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(callback);
    }

    private <T> LoadCallback<List<T>, Exception> listTo(Consumer<List<T>> target) {
        return new LoadCallback<List<T>, Exception>() {
            @Override
            public void onSuccess(@NonNull List<T> list) {
                target.accept(list);
            }

            @Override
            public void onError(Exception e) {
                CrashReporter.getInstance().logDebug("Server list not loaded: " + e);
            }
        };
    }

    /**
     * Home pressed while the home screen shows: back to the centre page with no panel open.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        clearSelection();
        if (binding != null) {
            binding.pager.setCurrentItem(CENTER_PAGE, true);
        }
    }

    /**
     * Back closes an open panel, else returns to the centre page; the home screen itself stays.
     */
    @Override
    public void onBackPressed() {
        if (isPanelShown()) {
            clearSelection();
        } else if (binding != null && binding.pager.getCurrentItem() != CENTER_PAGE) {
            binding.pager.setCurrentItem(CENTER_PAGE, true);
        }
    }

    // =====================================================================
    // APPS
    // =====================================================================

    /**
     * Starts the installed app and records it among the recent and popular apps; an app that
     * can't be started opens its store page instead.
     */
    public void openApp(String packageName) {
        if (!StringUtils.getInstance().isNotEmpty(packageName)) {
            return;
        }
        clearSelection();
        if (getPackageManager().getLaunchIntentForPackage(packageName) != null && viewModel != null) {
            viewModel.touchRecentApp(packageName);
            viewModel.recordPopularClick(packageName);
        }
        AppLauncher.getInstance().openAppOrStore(this, packageName);
    }

    /** The store page of this launcher. */
    public void openOwnAppStore() {
        AppLauncher.getInstance().openLauncherStorePage(this);
    }

    /** The system's app info screen of the package; a package that isn't installed opens its store page. */
    public void openAppInfo(String packageName) {
        if (!StringUtils.getInstance().isNotEmpty(packageName)) {
            return;
        }
        try {
            getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            AppLauncher.getInstance().openStorePage(this, packageName);
            return;
        }
        start(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)));
    }

    /**
     * Picks an app (a long press on the right page): the app panel shows its name and actions.
     */
    public void selectApp(String name, String packageName) {
        if (binding == null || !StringUtils.getInstance().isNotEmpty(packageName)) {
            return;
        }
        selectedPackage = packageName;
        binding.itemRow.labelText.setText(StringUtils.getInstance().orEmpty(name));
        showPanel(binding.itemRow.rootLayout);
    }

    /** Drops the picked app and closes any open panel. */
    public void clearSelection() {
        selectedPackage = null;
        showPanel(null);
    }

    // =====================================================================
    // SETTINGS
    // =====================================================================

    public void openSettingsScreen() {
        IntentHelper.getInstance().openSettings(this);
    }

    public void openDisplaySettings() {
        start(new Intent(Settings.ACTION_DISPLAY_SETTINGS));
    }

    public void openSoundSettings() {
        start(new Intent(Settings.ACTION_SOUND_SETTINGS));
    }

    /** Wi-Fi, mobile data and airplane mode. */
    public void openConnectionSettings() {
        start(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    // =====================================================================
    // BOTTOM PANELS
    // =====================================================================

    /** The editing options panel (a long press on the centre page). */
    public void showBottomPanelDefault() {
        if (binding != null) {
            showPanel(binding.footerRow.rootLayout);
        }
    }

    public final void setupBottomPanels() {
        // The cover over the pages closes the panel it lies under.
        binding.titleText.setOnClickListener(v -> clearSelection());

        // App panel: open, info, uninstall, hide, pin to the shortcuts
        binding.itemRow.fourthButton.setOnClickListener(v -> openApp(selectedPackage));
        binding.itemRow.thirdButton.setOnClickListener(v -> openAppInfo(selectedPackage));
        binding.itemRow.fifthButton.setOnClickListener(v -> uninstallApp(selectedPackage));
        binding.itemRow.firstButton.setOnClickListener(v -> hideApp(selectedPackage));
        binding.itemRow.secondButton.setOnClickListener(v -> openConfiguration());

        // Editing options: the configuration screens, wallpaper, default launcher
        binding.footerRow.mainViewsButton.setOnClickListener(v -> openConfiguration());
        binding.footerRow.shortcutAppsButton.setOnClickListener(v -> openConfiguration());
        binding.footerRow.wallpaperButton.setOnClickListener(v -> showPanel(binding.section.rootLayout));
        binding.footerRow.defaultLauncherButton.setOnClickListener(v -> {
            clearSelection();
            IntentHelper.getInstance().openHomeSettings(this);
        });

        // Wallpaper: the suggested wallpaper app, the default wallpaper, the settings
        binding.section.thirdButton.setOnClickListener(v -> {
            clearSelection();
            AppLauncher.getInstance().openAppOrStore(this, LauncherPreferences.getInstance(this).getWallpaperUrl());
        });
        binding.section.firstButton.setOnClickListener(v -> restoreDefaultWallpaper());
        binding.section.secondButton.setOnClickListener(v -> {
            clearSelection();
            openSettingsScreen();
        });
    }

    /** Shows the given panel, with the cover under it, and hides the others; null hides all. */
    public final void showPanel(View panel) {
        if (binding == null) {
            return;
        }
        View[] panels = {binding.itemRow.rootLayout, binding.section.rootLayout, binding.footerRow.rootLayout};
        for (View view : panels) {
            view.setVisibility(view == panel ? View.VISIBLE : View.GONE);
        }
        binding.titleText.setVisibility(panel == null ? View.GONE : View.VISIBLE);
    }

    public final boolean isPanelShown() {
        return binding != null && binding.titleText.getVisibility() == View.VISIBLE;
    }

    public final void hideApp(String packageName) {
        if (viewModel != null && StringUtils.getInstance().isNotEmpty(packageName)) {
            viewModel.hideApp(new AppsHideModel(packageName));
        }
        clearSelection();
    }

    public final void uninstallApp(String packageName) {
        if (StringUtils.getInstance().isNotEmpty(packageName)) {
            start(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null)));
        }
        clearSelection();
    }

    public final void restoreDefaultWallpaper() {
        clearSelection();
        try {
            WallpaperManager.getInstance(this).clear();
        } catch (IOException | SecurityException e) {
            CrashReporter.getInstance().recordError("Wallpaper not restored: " + e.getMessage());
        }
    }

    /** The configuration, where main views, shortcuts and icons are edited. */
    public final void openConfiguration() {
        clearSelection();
        start(new Intent(this, ConfigLerActivity.class));
    }

    private void start(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CrashReporter.getInstance().recordError("No activity for " + intent.getAction());
        }
    }
}
