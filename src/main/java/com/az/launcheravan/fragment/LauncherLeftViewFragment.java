/*
 * Builds the left launcher panel: a calendar grid, a header of time and date images with a month
 * label, a list of promotion apps loaded from a server address, and a fixed list of three settings
 * entries. onCreateView inflates the binding, and setupViews registers the time receiver, builds
 * the calendar and promotion lists, draws the header and month label, builds and fills the
 * settings list, then attaches click listeners. initViews starts a remote config fetch, and only a
 * successful result refreshes the server config and reloads the promotion list. Each matching time
 * broadcast redraws the calendar, header and month label, while releaseResources frees the three
 * adapters and unregisters the receiver.
 */
package com.az.launcheravan.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DateAdapter;
import app.adapters.PromotionAppsAdapter;
import app.adapters.SettingsLeftAdapter;
import app.binding.SplitListBinding;
import app.util.AdapterModelMapper;
import app.util.DebouncedClickListener;
import app.util.ServerConfig;
import app.util.StringUtils;

import com.az.launcheravan.R;
import com.az.launcheravan.activities.MainV3Activity;
import com.az.launcheravan.models.for_adapter.AdapterPromotionAppsModel;
import com.az.launcheravan.models.for_adapter.AdapterSettingsLeftViewModel;
import com.az.launcheravan.utils.GridLayoutManagerWrapper;

import calendar.AppCatalog;
import calendar.IconStyle;
import calendar.IconStyler;

import model.UserProfile;

import viewmodels.LauncherViewModel;

import data.AppListLoader;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.broadcast.BroadcastAction;
import v3.SettingsCategory;

import callbacks.LoadCallback;

import com.google.android.gms.tasks.Task;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class LauncherLeftViewFragment extends BaseFragment<LauncherViewModel> {


    /**
     * Passed to every IconStyler bind call in bindHeader, so all header images are drawn with the
     * same style.
     */
    public static final IconStyle iconStyle = IconStyle.LEFT_PANEL;

    /**
     * Set in onCreateView and cleared in onDestroyView; the setup and bind methods check it for
     * null, so a late call after the view is gone returns early instead of touching views.
     */
    public SplitListBinding binding;
    /**
     * The adapters are created lazily by the setup methods and outlive the view: a later setup
     * reuses a non-null adapter, and only releaseResources releases and nulls them.
     */
    public DateAdapter dateAdapter;
    public PromotionAppsAdapter promotionAdapter;
    public SettingsLeftAdapter settingsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root to it.
        binding = SplitListBinding.inflate(inflater, container, false);

        // Runs before the root is returned, so the receiver, lists and listeners are in place
        // before the view is first shown.
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding gone, bindHeader, updateDate and the setup methods return early;
        // fillCalendar and fillPromotionApps still depend only on their adapters.
        binding = null;
    }

    @Override
    public void initViews() {
        // Starts the remote config fetch; the promotion apps load only once it completes
        // successfully.
        observeTasks();
    }

    @Override
    public Class<LauncherViewModel> getViewModelClass() {
        return LauncherViewModel.class;
    }

    @Override
    public void observeData() {

    }

    @Override
    public void releaseResources() {
        if (dateAdapter != null) {
            dateAdapter.release();
            dateAdapter = null;
        }
        if (settingsAdapter != null) {
            settingsAdapter.release();
            settingsAdapter = null;
        }
        if (promotionAdapter != null) {
            promotionAdapter.release();
            promotionAdapter = null;
        }
        // Skipped while no activity is attached. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered; that is caught, and the
        // field then stays non-null.
        if (timeReceiver != null && getActivity() != null) {
            try {
                getActivity().unregisterReceiver(timeReceiver);
                timeReceiver = null;
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    // =====================================================================
    // OBSERVE SERVER
    // =====================================================================
    public final void observeTasks() {
        // fetchAndActivate runs asynchronously; onTaskComplete gets every completion, success or
        // failure, and handleException also gets the exception of a failed task.
        FirebaseRemoteConfig.getInstance()
                .fetchAndActivate()
                .addOnCompleteListener(this::onTaskComplete)
                .addOnFailureListener(this::handleException);
    }

    private void onTaskComplete(Task task) {
        // Only a successful task triggers a config refresh and a promotion reload. Other
        // tasks go to the base class handling.
        if (task.isSuccessful()) {
            // The refresh comes first, so loadPromotionApps reads the server URL only after it.
            ServerConfig.getInstance().refreshConfig();
            loadPromotionApps();
        } else {
            super.handleTask(task);
        }
    }

    /**
     * A detached fragment or a null or empty package does nothing; the cast expects the host
     * activity to be MainV3Activity.
     */
    public final void openAppInfoIfValid(String packageName) {
        if (getActivity() == null) {
            return;
        }
        if (StringUtils.getInstance().isNotEmpty(packageName)) {
            ((MainV3Activity) getActivity()).openAppInfo(packageName);
        }
    }

    /* Promotion Apps */

    private void onPromotionClicked(AdapterPromotionAppsModel obj) {
        if (obj != null) {
            openAppInfoIfValid(obj.packageAndroid);
        }
    }

    /**
     * Adapter listeners are set even when the binding is null; only the settings button needs the
     * views.
     */
    public final void bindListeners() {
        if (promotionAdapter != null) {
            promotionAdapter.setListener(this::onPromotionClicked);
        }

        if (settingsAdapter != null) {
            settingsAdapter.setListener(this::openSettings);
        }

        if (binding == null) {
            return;
        }
        binding.bottomSection.settingsButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The activity is looked up again at click time, since the fragment may have been
                // detached after the listener was attached.
                if (getActivity() != null) {
                    ((MainV3Activity) getActivity()).openSettingsScreen();
                }
            }
        });
    }

    // =====================================================================
    // DATA BINDING
    // =====================================================================

    public final void loadPromotionApps() {
        // Without a context no request is made and the promotion list keeps its current items.
        if (getContext() == null) {
            return;
        }
        String promoUrl = ServerConfig.getInstance().getServerUrl();
        // The callback works on plain objects: onSuccess casts the result to a List and onError
        // casts to an Exception, so the loader has to deliver those types.
        AppListLoader.getInstance().loadAppList(getContext(), promoUrl, new LoadCallback() {
            @Override
            public void onSuccess(Object list) {
                handleLoaded((List) list);
            }

            @Override
            public void onError(Object error) {
                handleError((Exception) error);
            }

            // An error leaves the promotion list as it was.
            public void handleError(Exception ex) {
            }

            public void handleLoaded(List list) {
                // Runs whenever the loader reports success; fillPromotionApps drops the result if
                // the adapter was released meanwhile.
                fillPromotionApps(list);
            }
        });
    }

    public final void fillSettings() {
        if (settingsAdapter == null) {
            return;
        }

        List<AdapterSettingsLeftViewModel> list = new ArrayList<>();
        // Android 10 (API 29) and later get the detail strings, older versions get the alternate
        // ones; both branches add the same three categories in the same order, and openSettings
        // maps each category to an activity call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android 10+
            list.add(new AdapterSettingsLeftViewModel(getString(R.string.settings_display), getString(R.string.settings_display_details), SettingsCategory.DISPLAY));
            list.add(new AdapterSettingsLeftViewModel(getString(R.string.settings_sound), getString(R.string.settings_sound_vibration_details), SettingsCategory.SOUND_VIBRATION));
            list.add(new AdapterSettingsLeftViewModel(getString(R.string.settings_connections), getString(R.string.settings_connections_details), SettingsCategory.CONNECTIONS));
        } else {
            list.add(new AdapterSettingsLeftViewModel(getString(R.string.settings_display), getString(R.string.settings_display_alt), SettingsCategory.DISPLAY));
            list.add(new AdapterSettingsLeftViewModel(getString(R.string.settings_sound), getString(R.string.settings_sound_vibration), SettingsCategory.SOUND_VIBRATION));
            list.add(new AdapterSettingsLeftViewModel(getString(R.string.settings_connections), getString(R.string.settings_connections_details_alt), SettingsCategory.CONNECTIONS));
        }
        settingsAdapter.enqueueList(list);
    }

    private void openSettings(AdapterSettingsLeftViewModel item) {
        if (item == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Dispatch is by category; an item with any other category is ignored.
        if (item.eSettingsLeftView == SettingsCategory.DISPLAY) {
            ((MainV3Activity) getActivity()).openDisplaySettings();
        } else if (item.eSettingsLeftView == SettingsCategory.SOUND_VIBRATION) {
            ((MainV3Activity) getActivity()).openSoundSettings();
        } else if (item.eSettingsLeftView == SettingsCategory.CONNECTIONS) {
            ((MainV3Activity) getActivity()).openConnectionSettings();
        }
    }

    public final void fillCalendar() {
        if (dateAdapter == null) {
            return;
        }
        // With the seven-column grid built in setupCalendarList and one span per cell, the cells
        // wrap every seven items.
        dateAdapter.enqueueList(AppCatalog.getInstance().buildMonthCells());
    }

    public final void fillPromotionApps(List list) {
        // A null list, or no adapter because setup has not run or release has, drops the result.
        if (promotionAdapter == null || list == null) {
            return;
        }
        List<AdapterPromotionAppsModel> promotionApps =
                AdapterModelMapper.getInstance().toGroupPromotionAppsList(list);
        promotionAdapter.enqueueList(promotionApps);
    }


    public final void setupViews() {
        if (binding == null) {
            return;
        }

        // Registration needs an activity and is skipped otherwise; releaseResources is where the
        // receiver is unregistered.
        if (getActivity() != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BroadcastAction.TIME.getAction());
            getActivity().registerReceiver(timeReceiver, filter);
        }

        // Order matters: fillSettings returns early unless setupSettingsList has created the
        // adapter, and bindListeners only attaches listeners to adapters that already exist.
        setupCalendarList();
        setupPromotionList();
        bindHeader();
        updateDate();

        setupSettingsList();
        fillSettings();

        bindListeners();
    }

    public final void setupCalendarList() {
        if (getContext() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        // Seven columns, each cell one span wide.
        int spanCount = 7;
        int scrollDir = GridLayoutManagerWrapper.VERTICAL;
        RecyclerView recyclerView = binding.topSection.list;
        // Reuses an adapter kept from an earlier view so its data survives recreation; a new one
        // is built only when none exists.
        DateAdapter adapter = dateAdapter;
        if (adapter == null) {
            adapter = new DateAdapter();
        }
        dateAdapter = adapter;

        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrapper(recyclerView.getContext(), spanCount, scrollDir, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(dateAdapter);

        // Filled at once so the grid has cells before any time broadcast arrives.
        fillCalendar();
    }

    public final void setupPromotionList() {
        if (getContext() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        int spanCount = 1;
        int scrollDir = GridLayoutManagerWrapper.VERTICAL;
        RecyclerView recyclerView = binding.itemList;

        PromotionAppsAdapter adapter = promotionAdapter;
        if (adapter == null) {
            adapter = new PromotionAppsAdapter();
        }
        promotionAdapter = adapter;

        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrapper(recyclerView.getContext(), spanCount, scrollDir, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(promotionAdapter);

        // The installed state is read once here, at setup, and not on each promotion load.
        promotionAdapter.setPromotionAppInstalled(ServerConfig.getInstance().isHealthAppInstalled(getContext()));
    }

    public final void setupSettingsList() {
        if (getContext() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        int spanCount = 1;
        int scrollDir = GridLayoutManagerWrapper.VERTICAL;
        RecyclerView recyclerView = binding.bottomSection.settingsList;

        SettingsLeftAdapter adapter = settingsAdapter;
        if (adapter == null) {
            adapter = new SettingsLeftAdapter();
        }
        settingsAdapter = adapter;

        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrapper(recyclerView.getContext(), spanCount, scrollDir, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(settingsAdapter);
    }

    public final void bindHeader() {
        if (getContext() == null) {
            return;
        }
        if (binding == null) {
            return;
        }

        TextView titleText = binding.topSection.titleText;

        ImageView image9 = binding.topSection.image9;
        ImageView image8 = binding.topSection.image8;
        ImageView image10 = binding.topSection.image10;
        ImageView image11 = binding.topSection.image11;
        ImageView image2 = binding.topSection.image2;
        ImageView image3 = binding.topSection.image3;
        ImageView image6 = binding.topSection.image6;
        ImageView image7 = binding.topSection.image7;
        ImageView image4 = binding.topSection.image4;
        ImageView image5 = binding.topSection.image5;

        // The profile is read on each call, so a refresh from the time receiver picks up changes.
        // This line assumes currentDateTime does not return null.
        UserProfile userProfile = AppCatalog.getInstance().currentDateTime();

        // Formatting with %s turns a null AM/PM value into the text null.
        titleText.setText(String.format("%s", userProfile.getAmPm()));


        // Each bind call pairs two images, for example image8 and image9 for the minute;
        // bindLabels takes no profile.
        IconStyler.getInstance().bindMinute(getContext(), image8, image9, userProfile, iconStyle);
        IconStyler.getInstance().bindMonth(getContext(), image10, image11, userProfile, iconStyle);
        IconStyler.getInstance().bindDay(getContext(), image2, image3, userProfile, iconStyle);
        IconStyler.getInstance().bindLabels(getContext(), image6, image7, iconStyle);
        IconStyler.getInstance().bindHour(getContext(), image4, image5, userProfile, iconStyle);
    }


    public final void updateDate() {
        if (getContext() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        TextView textView = binding.topSection.subtitleText;

        // A new formatter on each call picks up the current default locale and time zone; MMMM
        // gives the full month name, followed by the four-digit year.
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        textView.setText(format.format(new Date()));
    }


    /**
     * As a field initializer it exists from construction on, so it is non-null when setupViews
     * registers it.
     */
    public BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                // Only the action that setupViews registers is handled; the refresh runs calendar,
                // header, then month label, and each step returns early on its own null checks.
                if (intent.getAction().equals(BroadcastAction.TIME.getAction())) {
                    fillCalendar();
                    bindHeader();
                    updateDate();
                }
            }
        }
    };
}
