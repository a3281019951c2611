/*
 * Presents the launcher configuration menu as a single-column list and turns each tapped entry
 * into navigation, a dialog or a system intent. onCreateView calls setupRecycler, which positions
 * the layout below the title bar, fills the adapter with nine fixed entries and binds the click
 * listeners. onMenuItemClick dispatches on the entry's ConfigLerMenuType. Wallpaper, about and
 * notification entries act at once, while the other entries and the action button register a
 * ResultCallback on ConfigLerActivity and act only when the activity reports a result, success or
 * error alike. Navigation failures are caught and reported as a message rather than thrown.
 */
package com.az.launcheravan.fragment.config;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ConfigAdapter;
import app.binding.ButtonListBinding;
import app.util.AppLauncher;
import app.util.DebouncedClickListener;
import app.util.IntentHelper;
import app.util.StringUtils;

import com.az.launcheravan.R;
import com.az.launcheravan.activities.ConfigLerActivity;
import com.az.launcheravan.activities.MainV3Activity;
import com.az.launcheravan.fragment.BaseFragment;
import com.az.launcheravan.fragment.DialogAboutFragment;
import com.az.launcheravan.fragment.DialogVideoTutorialFragment;
import com.az.launcheravan.fragment.DialogWallpaperFragment;
import com.az.launcheravan.models.for_adapter.AdapterConfigLauncherModel;
import com.az.launcheravan.utils.GridLayoutManagerWrapper;

import viewmodels.HomeViewModel;

import prefs.LauncherPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import types.ConfigLerMenuType;

import callbacks.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeViewModel> {

    public ButtonListBinding binding;
    /**
     * Created once and reused across view recreation until releaseResources releases it and sets
     * it to null.
     */
    public ConfigAdapter menuAdapter;

    public HomeFragment() {}

    @Override
    public Class getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public void initViews() {}

    @Override
    public void observeData() {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ButtonListBinding.inflate(inflater, container, false);
        setupRecycler();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void releaseResources() {
        if (menuAdapter != null) {
            menuAdapter.release();
            menuAdapter = null;
        }
    }

    /**
     * Order matters: the layout manager and adapter are attached before loadMenuItems enqueues
     * entries, and bindListeners then sets the item listener on that same adapter.
     */
    public final void setupRecycler() {
        if (binding == null) return;
        applyTopPadding();
        RecyclerView recycler = binding.itemList;
        menuAdapter = menuAdapter == null ? new ConfigAdapter() : menuAdapter;
        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrapper(recycler.getContext(), 1, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) { return 1; }
        });
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(menuAdapter);
        loadMenuItems();
        bindListeners();
    }

    public final void bindListeners() {
        // The item listener is set even when the binding is gone; only the action button needs the
        // view.
        if (menuAdapter != null) {
            menuAdapter.setListener(this::onMenuItemClick);
        }
        if (binding == null) return;
        // The action button does not open settings directly; it registers a callback so the home
        // settings open when ConfigLerActivity reports a result.
        binding.actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openLauncherSettings();
            }
        });
    }

    /**
     * Each entry pairs a title, a description and the menu type that onMenuItemClick dispatches
     * on; the insertion order here is the on-screen order.
     */
    public final void loadMenuItems() {
        List items = new ArrayList();
        items.add(new AdapterConfigLauncherModel(
                getString(R.string.config_initial_title_07),
                getString(R.string.config_initial_desc_07),
                ConfigLerMenuType.PREVIEW_LAUNCHER));
        items.add(new AdapterConfigLauncherModel(
                getString(R.string.config_menu01),
                getString(R.string.config_header02),
                ConfigLerMenuType.MAIN_VIEWS));
        items.add(new AdapterConfigLauncherModel(
                getString(R.string.config_initial_title_05),
                getString(R.string.config_initial_desc_05),
                ConfigLerMenuType.SHORTCUT_APPS));
        items.add(new AdapterConfigLauncherModel(
                getString(R.string.config_initial_title_03),
                getString(R.string.config_initial_desc_03),
                ConfigLerMenuType.HIDE_APPS));
        items.add(new AdapterConfigLauncherModel(
                getString(R.string.str_icon_apps),
                getString(R.string.str_change_icon_apps_vvv),
                ConfigLerMenuType.ICON_APPS));
        items.add(new AdapterConfigLauncherModel(
                getString(R.string.config_menu03),
                getString(R.string.config_desc_03),
                ConfigLerMenuType.WALLPAPER));
        items.add(new AdapterConfigLauncherModel(
                getString(R.string.config_initial_title_02),
                getString(R.string.config_initial_desc_02),
                ConfigLerMenuType.NOTIFICATIONS));
        items.add(new AdapterConfigLauncherModel(
                getString(R.string.config_video_tutorial),
                getString(R.string.config_video_tutorial_1_01),
                ConfigLerMenuType.VIDEO_TUTORIAL));
        items.add(new AdapterConfigLauncherModel(
                getString(R.string.dialog_about_title_01),
                getString(R.string.config_menu04),
                ConfigLerMenuType.ABOUT_US));
        // If the adapter has been released the list is built and then dropped.
        if (menuAdapter != null) {
            menuAdapter.enqueueList(items);
        }
    }

    private void onMenuItemClick(AdapterConfigLauncherModel model) {
        // Entries without a type are ignored, as are types that match none of the branches below.
        if(model == null || model.eConfigLer == null) return;
        if (model.eConfigLer == ConfigLerMenuType.WALLPAPER) {
            showWallpaperDialog();
        }else if (model.eConfigLer == ConfigLerMenuType.ABOUT_US) {
            showAboutDialog();
        }else if (model.eConfigLer == ConfigLerMenuType.VIDEO_TUTORIAL) {
            openVideoTutorial();
        }else if(model.eConfigLer == ConfigLerMenuType.NOTIFICATIONS){
            // Unlike the other branches, the notification entry opens the notification listener
            // settings at once, with no result callback.
            if(getActivity() == null) return;
            IntentHelper.getInstance().openNotificationListenerSettings(getActivity());
        }else if(model.eConfigLer == ConfigLerMenuType.HIDE_APPS) {
            openHideApps();
        }else if(model.eConfigLer == ConfigLerMenuType.ICON_APPS) {
            openIconApps();
        }else if(model.eConfigLer == ConfigLerMenuType.SHORTCUT_APPS) {
            openShortcutApps();
        }else if(model.eConfigLer == ConfigLerMenuType.PREVIEW_LAUNCHER){
            openPreviewLauncher();
        }else if(model.eConfigLer == ConfigLerMenuType.MAIN_VIEWS){
            openMainViews();
        }
    }

    /**
     * Nothing is shown here; navigateToHideApps runs once ConfigLerActivity calls the registered
     * callback, and both outcomes lead to the same navigation. The cast assumes the host is a
     * ConfigLerActivity.
     */
    public final void openHideApps(){
        if(getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setResultCallback(new ResultCallback<Boolean>() {
            @Override
            public void onError(String error) {
                navigateToHideApps();
            }
            @Override
            public void onSuccess(Boolean response) {
                navigateToHideApps();
            }
        });
    }

    public final void openIconApps(){
        if(getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setResultCallback(new ResultCallback<Boolean>() {
            @Override
            public void onError(String error) {
                navigateToIconApps();
            }
            @Override
            public void onSuccess(Boolean response) {
                navigateToIconApps();
            }
        });
    }

    public final void openLauncherSettings(){
        if(getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setResultCallback(new ResultCallback<Boolean>() {
            @Override
            public void onError(String error) {
                openHomeSettings();
            }
            @Override
            public void onSuccess(Boolean response) {
                openHomeSettings();
            }
        });
    }

    public final void openMainViews(){
        if(getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setResultCallback(new ResultCallback<Boolean>() {
            @Override
            public void onError(String error) {
                navigateToMainViews();
            }
            @Override
            public void onSuccess(Boolean response) {
                navigateToMainViews();
            }
        });
    }

    /**
     * Reports either outcome by restarting the main launcher screen, so the preview reflects the
     * current settings.
     */
    public final void openPreviewLauncher(){
        if(getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setResultCallback(new ResultCallback<Boolean>() {
            @Override
            public void onError(String error) {
                restartMainActivity();
            }
            @Override
            public void onSuccess(Boolean response) {
                restartMainActivity();
            }
        });
    }

    public final void openShortcutApps(){
        if(getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setResultCallback(new ResultCallback<Boolean>() {
            @Override
            public void onError(String error) {
                navigateToShortcutApps();
            }
            @Override
            public void onSuccess(Boolean response) {
                navigateToShortcutApps();
            }
        });
    }

    public final void openVideoTutorial(){
        if(getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setResultCallback(new ResultCallback<Boolean>() {
            @Override
            public void onError(String error) {
                showVideoTutorialDialog();
            }
            @Override
            public void onSuccess(Boolean response) {
                showVideoTutorialDialog();
            }
        });
    }

    /**
     * navigate throws IllegalArgumentException when the action is not reachable from the current
     * destination, and findNavController throws IllegalStateException when there is no
     * NavController; both cases show the same alert message instead of crashing.
     */
    public final void navigateToHideApps() {
        if(getActivity() == null) return;
        try {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_hideAppsFragment);
        }
        catch (IllegalArgumentException ignored1){
            ((ConfigLerActivity) getActivity()).showMessage(getString(R.string.config_alert_message_01));
        }
        catch (IllegalStateException ignored2){
            ((ConfigLerActivity) getActivity()).showMessage(getString(R.string.config_alert_message_01));
        }
    }

    public final void openHomeSettings() {
        if (getActivity() != null) {
            IntentHelper.getInstance().openHomeSettings(getActivity());
        }
    }

    /**
     * Builds the intent before finishing, and starts it through the finishing activity, which is
     * still usable until it is destroyed.
     */
    public void restartMainActivity() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MainV3Activity.class);
            getActivity().finish();
            getActivity().startActivity(intent);
        }
    }

    public final void navigateToMainViews() {
        if(getActivity() == null) return;
        try {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_mainViewsEditFragment);
        }
        catch (IllegalArgumentException ignored1){
            ((ConfigLerActivity) getActivity()).showMessage(getString(R.string.config_alert_message_01));
        }
        catch (IllegalStateException ignored2){
            ((ConfigLerActivity) getActivity()).showMessage(getString(R.string.config_alert_message_01));
        }
    }

    /**
     * Same guarded navigation as the others, written with one multi-catch.
     */
    public final void navigateToIconApps() {
        if(getActivity() == null) return;
        try {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_iconAppsChangeFragment);
        }
        catch (IllegalArgumentException | IllegalStateException e){
            ((ConfigLerActivity) getActivity()).showMessage(getString(R.string.config_alert_message_01));
        }
    }

    public final void navigateToShortcutApps() {
        if(getActivity() == null) return;
        try {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_shortcutAppsFragment);
        }
        catch (IllegalArgumentException ignored1){
            ((ConfigLerActivity) getActivity()).showMessage(getString(R.string.config_alert_message_01));
        }
        catch (IllegalStateException ignored2){
            ((ConfigLerActivity) getActivity()).showMessage(getString(R.string.config_alert_message_01));
        }
    }

    /**
     * Pushes the separator below the title bar: topMargin = title bar height + dimen_50 in pixels,
     * e.g. 80 + 150 = 230, with the float dimension truncated by the int cast.
     */
    public final void applyTopPadding(){
        if(getActivity() == null) return;
        if(binding == null) return;
        int height = ((ConfigLerActivity) getActivity()).getTitleBarHeight();
        // Without layout params there is nothing to adjust; the cast below assumes the separator
        // sits in a ConstraintLayout.
        if(binding.separator.getLayoutParams() == null) return;
        ConstraintLayout.LayoutParams lp = ((ConstraintLayout.LayoutParams)binding.separator.getLayoutParams());
        lp.topMargin = height + ((int)binding.separator.getResources().getDimension(R.dimen.dimen_50));
        binding.separator.setLayoutParams(lp);
    }

    public final void showAboutDialog() {
        if(getContext() == null) return;
        String TAG = DialogAboutFragment.class.getSimpleName();
        // Removing any dialog with the same tag in the same transaction keeps at most one copy on
        // screen, and show(ft, TAG) commits the transaction.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        DialogAboutFragment dialog = new DialogAboutFragment();
        dialog.setListener(new DialogAboutFragment.AboutListener() {
            @Override
            public void onPrimary() {
                if(getActivity() == null) return;
                // The primary button opens the launcher's store page.
                AppLauncher.getInstance().openLauncherStorePage(getActivity());
            }
            @Override
            public void onSecondary() {
                if(getActivity() == null) return;
                // The secondary button shares the formatted share message with the store link as
                // its argument.
                String url = String.format(getString(R.string.share_message_01), "https://play.google.com/store/apps/details?id=com.az.launcheravan");
                IntentHelper.getInstance().shareText(getActivity(), getString(R.string.app_name) , url);
            }
            @Override
            public void onTertiary() {
                if(getActivity() == null) return;
                // The tertiary button starts an email whose recipient comes from Firebase Remote
                // Config, with a subject built from the app name and another string resource and a
                // body holding the signature.
                IntentHelper.getInstance().sendEmail(getActivity(), "",
                        FirebaseRemoteConfig.getInstance().getString("email_v2"),
                        String.format(getString(R.string.email_title), getString(R.string.app_name),
                                getString(2131951899)),
                        StringUtils.getInstance().buildSignature(getActivity(), ""));
            }
        });
        dialog.show(ft, TAG);
    }

    public final void showVideoTutorialDialog() {
        if(getContext() == null) return;
        String TAG = DialogVideoTutorialFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        DialogVideoTutorialFragment dialog = new DialogVideoTutorialFragment();
        dialog.setListener(new DialogVideoTutorialFragment.VideoTutorialListener() {
            @Override
            public void onPrimary() {
                if(getActivity() == null) return;
                // The three buttons each open a tutorial link read from a different Firebase
                // Remote Config key; the link is passed on without a check for empty values.
                String url = FirebaseRemoteConfig.getInstance().getString("key_vd_un_avan_launcher");
                AppLauncher.getInstance().openUri(url, getActivity());
            }
            @Override
            public void onSecondary() {
                if(getActivity() == null) return;
                String url = FirebaseRemoteConfig.getInstance().getString("key_vd_set_avan_launcher");
                AppLauncher.getInstance().openUri(url, getActivity());
            }
            @Override
            public void onTertiary() {
                if(getActivity() == null) return;
                String url = FirebaseRemoteConfig.getInstance().getString("key_vd_cb_avan_launcher");
                AppLauncher.getInstance().openUri(url, getActivity());
            }
        });
        dialog.show(ft, TAG);
    }

    public final void showWallpaperDialog() {
        if(getContext() == null) return;
        String TAG = DialogWallpaperFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        DialogWallpaperFragment dialog = new DialogWallpaperFragment();
        dialog.setListener(new DialogWallpaperFragment.WallpaperListener() {
            @Override
            public void onPrimary() {
                // Acts only when hosted by ConfigLerActivity; an empty stored wallpaper URL shows
                // a message instead of opening anything.
                if(getActivity() instanceof ConfigLerActivity){
                    String url = LauncherPreferences.getInstance().getWallpaperUrl();
                    if(!StringUtils.getInstance().isNotEmpty(url)){
                        showMessage(getString(R.string.toast_message_08));
                        return;
                    }
                    AppLauncher.getInstance().openAppOrStore(getActivity(), url);
                }
            }
            @Override
            public void onSecondary() {
                // Records that the wallpaper dialog has been seen, then tells the user how to pick
                // a wallpaper.
                LauncherPreferences.getInstance(getActivity()).setWallpaperDialogShown(true);
                showMessage(getString(R.string.select_wallpaper_msg));
            }
        });
        dialog.show(ft, TAG);
    }
}
