package com.az.launcheravan.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.activities.MainV3Activity;
import com.az.launcheravan.models.for_adapter.AdapterAlphabetModel;
import com.az.launcheravan.models.for_adapter.AdapterIconAppsChangeModel;
import com.az.launcheravan.models.for_adapter.AdapterIconNotification_V3Model;
import com.az.launcheravan.models.for_sql.JoinAlphabetModel;
import com.az.launcheravan.utils.GridLayoutManagerWrapper;
import com.bumptech.glide.Glide;

import app.adapters.AlphabetAdapter;
import app.adapters.IconAppsChangeAdapter;
import app.adapters.NotificationIconAdapter;
import app.binding.HeaderListBinding;
import app.broadcast.BroadcastAction;
import app.packages.PackageUtils;
import app.util.AdapterModelMapper;
import app.util.CrashReporter;
import app.util.DebouncedClickListener;
import app.util.IntentHelper;
import app.util.RapidClickListener;
import app.util.StringUtils;
import viewmodels.LauncherViewModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Launcher home screen with a clock, a mute toggle and three icon lists fed from a
 * LauncherViewModel shared with the activity.
 */
public class LauncherCenterViewFragment extends BaseFragment<LauncherViewModel> {

    public HeaderListBinding binding;
    public IconAppsChangeAdapter shortcutAdapter;
    public NotificationIconAdapter notificationAdapter;
    public AlphabetAdapter alphabetAdapter;
    public boolean isMuted = false; // Поле для відстеження стану вимкнення звуку.
    /**
     * Fallback level restored on unmute when no non-zero volume has been seen yet; only positive
     * readings overwrite it.
     */
    public int savedVolume = 5;

    public BroadcastReceiver clockReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return; // Вихід, якщо інтент або дія недоступні.
            }

            if (intent.getAction().equals(BroadcastAction.TIME.getAction())) {
                updateClock();
            }
        }
    };
    // Цей BroadcastReceiver слухає зміни в системній гучності.
    public BroadcastReceiver volumeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return; // Вихід, якщо інтент не надійшов.
            }

            // Перевіряємо тип потоку гучності.
            int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
            // Other streams such as ring or alarm are ignored so the icon tracks media volume
            // only.
            if (streamType == AudioManager.STREAM_MUSIC) { // Додаємо обробку лише для STREAM_MUSIC
                int volumeLevel = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1);
                // A stream value of 0 counts as muted; a missing extra yields -1 and counts as
                // unmuted.
                isMuted = (volumeLevel == 0); // Оновлення стану вимкнення звуку.

                updateVolumeIcon(isMuted); // Оновлення іконки гучності.
            }
        }
    };


    private void onAlphabetListChanged(List<JoinAlphabetModel> list) {
        if(list == null || list.size() <= 0
                || Math.sqrt(list.size()) < 8){
            return;
        }
        fillAlphabetAdapter(list);
    }

    private int getPosition(JoinAlphabetModel model){
        return model.position;
    }

    public final void fillAlphabetAdapter(List<JoinAlphabetModel> list) {
        if(list == null){
            return;
        }
        // Спочатку відсортуємо список за позицією.
        list.sort(Comparator.comparingInt(this::getPosition));

        CrashReporter.getInstance().logDebug("fillDataAndSetClickTo_AlphabetAdapter");

        // Створюємо список моделей 'AdapterAlphabetModel' на основі відсортованого списку.
        List<AdapterAlphabetModel> listAdapterAlphabetModel = AdapterModelMapper.getInstance().toAlphabetAdapterList(list);

        // Якщо адаптер існує, встановлюємо для нього список моделей 'AdapterAlphabetModel'.
        if(alphabetAdapter != null){
            alphabetAdapter.enqueueList(listAdapterAlphabetModel);
        }
    }

    public final void fillNotificationAdapter(List list) {
        if(list == null){
            return;
        }
        CrashReporter.getInstance().logDebug("fillDataTo_IconNotificationAdapter");
        List<AdapterIconNotification_V3Model> listAdapterIconNotificationModel = AdapterModelMapper.getInstance().toNotificationAdapterList(list);
        if(notificationAdapter != null){
            notificationAdapter.enqueueList(listAdapterIconNotificationModel);
        }
    }

    public final void fillShortcutAdapter(List list) {

        // Context is checked first, so a detached fragment ignores updates even when the list is
        // valid.
        if (this.getContext() == null) {
            return; // Вихід, якщо контекст недоступний.
        }

        if(list == null){
            return;
        }

        List<AdapterIconAppsChangeModel> listAdapterIconAppsChangeModel = AdapterModelMapper.getInstance().toShortcutAdapterList(list);
        if (shortcutAdapter != null){
            shortcutAdapter.enqueueList(listAdapterIconAppsChangeModel);
        }
    }

    /**
     * Спостерігає зміни в списку алфавітних записів та оновлює адаптер.
     */
    public final void observeAlphabetList() {
        if (viewModel != null) {
            // Спостерігаємо за змінами в алфавітному списку.
            viewModel.getAlphabetList().observe(getViewLifecycleOwner(), this::onAlphabetListChanged);
        }
    }

    /**
     * Спостерігає зміни в списку сповіщень та оновлює адаптер.
     */
    public final void observeNotificationList() {
        if (viewModel != null) {
            // Спостерігаємо за змінами в списку сповіщень.
            viewModel.getNotificationList().observe(getViewLifecycleOwner(), this::fillNotificationAdapter);
        }
    }

    public final void registerVolumeReceiver() {
        if(getContext() == null) {
            return; // Вихід, якщо контекст недоступний.
        }
        // Uses the application context so the AudioManager does not hold on to this fragment's
        // context.
        AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Ініціалізуємо стан mute на основі поточного стану гучності.
        isMuted = audioManager.isStreamMute(AudioManager.STREAM_MUSIC);
        // Зберігаємо поточний рівень гучності,
        // якщо він більше 0 (щоб не зберегти неправильне значення).
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Zero is skipped so a muted reading never replaces the level to restore on unmute.
        if (currentVolume > 0) {
            savedVolume = currentVolume;
        }

        updateVolumeIcon(isMuted);
        // Реєструємо BroadcastReceiver для відстеження змін гучності.
        getContext().registerReceiver(volumeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }

    public final void setupViews() {
        if (binding == null)
            return;

        // Adapters are created in the setup*List calls before setupListeners, which only attaches
        // listeners to adapters that already exist.
        registerVolumeReceiver();
        setupSettingsButton();
        setupAlphabetList();
        setupNotificationList();
        setupShortcutList();
        // Draws the time once immediately; the receiver below only updates it when the broadcast
        // arrives.
        updateClock();
        updateVisibility();
        setupListeners();

        IntentFilter clockReceiverFilter;
        // Регистрируем BroadcastReceiver для обновления времени.
        if(getActivity()  != null){
            clockReceiverFilter = new IntentFilter();
            clockReceiverFilter.addAction(BroadcastAction.TIME.getAction());
            // Registered on the activity, so releaseResources unregisters it through
            // getActivity().
            getActivity().registerReceiver(clockReceiver, clockReceiverFilter);
        }
    }

    public final void setupSettingsButton() {
        if (binding == null){
            return;
        }
        // Кнопка налаштування
        binding.headerSection.settingsButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (getActivity() != null) {
                    ((MainV3Activity) getActivity()).openOwnAppStore();
                }
            }
        });
    }

    public final void setupAlphabetList() {
        if (getContext() == null || binding == null) {
            return; // Exit if context or binding is unavailable.
        }

        // Ensure the adapter is not null; if it is, create a new AlphabetAdapter.
        if (alphabetAdapter == null) {
            alphabetAdapter = new AlphabetAdapter();
        }

        // Get reference to the recycler view for displaying the alphabet list.
        RecyclerView firstList = binding.firstList;

        // Eight columns with one span per item; with the 64-item minimum that is at least eight
        // full rows.
        GridLayoutManager gridLayoutManagerFirstList = new GridLayoutManagerWrapper(firstList.getContext(), 8, LinearLayoutManager.VERTICAL, false);
        gridLayoutManagerFirstList.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Each item takes one span.
                return  1;
            }
        });

        // Set the LayoutManager; GridLayoutManagerWrapper is a customized version of GridLayoutManager.
        firstList.setLayoutManager(gridLayoutManagerFirstList);

        // Set our newly initialized AlphabetAdapter.
        firstList.setAdapter(alphabetAdapter);

        CrashReporter.getInstance().logDebug("init_ViewAlphabetList");
    }

    public final void setupNotificationList() {
        if (getContext() == null || binding == null) {
            return; // Exit if context or binding is unavailable.
        }

        // Get reference to the recycler view for displaying the notification list.
        RecyclerView secondList = binding.secondList;

        // Ensure the adapter is not null; if it is, create a new NotificationIconAdapter.
        if (notificationAdapter == null) {
            notificationAdapter = new NotificationIconAdapter();
        }

        // Both overridden layout checks always return true.
        GridLayoutManager gridLayoutManagerSecondList = new GridLayoutManagerWrapper(secondList.getContext(), 1, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        gridLayoutManagerSecondList.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Each item takes one span.
                return  1;
            }
        });

        // Set the LayoutManager with horizontal orientation.
        secondList.setLayoutManager(gridLayoutManagerSecondList);

        // Set our newly initialized NotificationIconAdapter.
        secondList.setAdapter(notificationAdapter);
    }


    public final void setupShortcutList() {
        if (getContext() == null || binding == null) {
            return; // Exit if context or binding is unavailable.
        }
        // Ensure the adapter is not null; if it is, create a new IconChangeAdapter.
        if (shortcutAdapter == null) {
            shortcutAdapter = new IconAppsChangeAdapter();
        }

        // Get reference to the recycler view for the shortcutAdapter list.
        RecyclerView thirdList = binding.thirdList;
        // Six columns, matching the observer's rule that shortcut lists shorter than 6 are
        // ignored, so a full row is always filled.
        GridLayoutManager gridLayoutManagerThirdList = new GridLayoutManagerWrapper(thirdList.getContext(), 6, LinearLayoutManager.VERTICAL, false);

        gridLayoutManagerThirdList.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Each item takes one span.
                return 1;
            }
        });

        // Set the LayoutManager; GridLayoutManagerWrapper is a customized version of GridLayoutManager.
        thirdList.setLayoutManager(gridLayoutManagerThirdList);


        // Set our newly initialized IconChangeAdapter.
        thirdList.setAdapter(shortcutAdapter);

        CrashReporter.getInstance().logDebug("init_ViewShortcutAppsMain");
    }

    /**
     * Обробляє клік на кнопку гучності.
     */
    private void onVolumeClick(@NonNull View v) {
        // Перемикає стан вимкнення звуку.
        toggleMute();
    }

    private boolean onCenterLongClick(@NonNull View view) {
        openCenterControl();
        return true;
    }

    public final void toggleMute() {

        if (getContext() == null) {
            return; // Вихід, якщо контекст недоступний.
        }

        // Flipped before reading the volume, so the new state decides whether to mute or restore.
        isMuted = !isMuted; // Перемикаємо стан вимкнення звуку.

        // Встановлюємо гучність в залежності від стану.
        AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Зберігаємо поточний рівень гучності, якщо він більше 0.
        savedVolume = currentVolume > 0 ? currentVolume : savedVolume;

        // Вимикаємо або відновлюємо звук потоку музики.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, isMuted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);

        // ADJUST_UNMUTE alone may bring back a zero level, so the saved level is set explicitly.
        if (!isMuted) {
            // Якщо увімкнено, відновлюємо збережену гучність.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        }

        // Оновлюємо іконку в залежності від нового стану.
        updateVolumeIcon(audioManager.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    /**
     * Обробляє клік на елемент списку сповіщень.
     */
    private void onNotificationClick(AdapterIconNotification_V3Model model) {
        if (model == null) {
            return;
        }

        openApp(model.str_PackageName);
     }

    public final void openApp(String packageName) {
        // Перевіряємо активність та назву пакета.
        if (getActivity() == null
                || !StringUtils.getInstance().isNotEmpty(packageName)) {
        return;
        }

        (( MainV3Activity ) getActivity())
        .openApp(packageName);
    }

    /**
     * Відкриває центральну панель керування.
     */
    public final void openCenterControl() {
        // Логуємо клік для аналітики.
        CrashReporter.getInstance().logDebug("openDialog_CenterControlFromActivity");
        if (getActivity() != null) {
            ((MainV3Activity) getActivity()).showBottomPanelDefault();
        }
    }

    /**
     * Оновлює іконку кнопки гучності в залежності від стану.
     *
     * @param isMuted true, якщо звук вимкнено, інакше false.
     */
    public final void updateVolumeIcon(boolean isMuted) {
        // Перевіряємо, чи доступна прив'язка.
        if (binding == null) {
            return;
        }

        // Вибір іконки в залежності від стану.

        int iconResource = isMuted ? R.drawable.cc_baseline_volume_off_24 : R.drawable.cc_baseline_volume_up_24;
        // Оновлюємо зображення в кнопці.
        Glide.with(this)
                .load(iconResource)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(binding.headerSection.volumeButton);
    }

    public final void updateVisibility() {
        if(getContext() == null || binding == null) {
            return;
        }

        Collection<String> listenerPackages = PackageUtils.getEnabledListenerPackages(getContext());

        // The title shows only while the package "com.az.launcheravan" has no notification
        // access.
        boolean noNotificationAccess = !listenerPackages.contains("com.az.launcheravan");

        if(noNotificationAccess){
            binding.titleText.setVisibility(View.VISIBLE);
            return;
        }
        binding.titleText.setVisibility(View.INVISIBLE);
    }

    public final void updateClock() {
        if(getContext() == null || binding == null) {
            return;
        }

        // Создаем объект Calendar и получаем текущее время.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        Date date = calendar.getTime();

        // Устанавливаем форматированное время в TextView.
        DateFormat formatTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Formats use the device locale, so the day name and digits follow system language.
        binding.headerSection.timeText.setText(formatTime.format(date));
        // Устанавливаем форматированную дату в TextView.
        DateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        binding.headerSection.dateText.setText(formatDate.format(date));
        // Устанавливаем день недели в TextView.
        DateFormat formatDay = new SimpleDateFormat("EEEE", Locale.getDefault());
        binding.headerSection.dayText.setText(formatDay.format(date));
    }

    /**
     * Метод для реєстрації слухачів кліків.
     */
    public final void setupListeners() {
        // Встановлюємо слухача кліків для RecyclerView "IconChangeAdapter"
        if (shortcutAdapter != null) {
            shortcutAdapter.setListener(new IconAppsChangeAdapter.OnIconClickListener() {
                @Override
                public void onIconLongClick(@NonNull AdapterIconAppsChangeModel model) {
                    openCenterControl(); // Відкриваємо центральний контролер.
                }

                @Override
                public void onIconClick(@NonNull AdapterIconAppsChangeModel model) {
                    // Хендлимо клік на елемент RecyclerView.
                    if (model != null) {
                        openApp(
                                model.packageApp
                        );
                    }
                }
            });
        }

        // Встановлюємо слухача кліків для RecyclerView "NotificationIconAdapter"
        if (notificationAdapter != null) {
            notificationAdapter.setListener(this::onNotificationClick); // Хендлимо клік на елемент RecyclerView.
        }

        // Встановлюємо слухача кліків для RecyclerView "AlphabetAdapter"
        if (alphabetAdapter != null) {
            alphabetAdapter.setListener(new AlphabetAdapter.AlphabetListener() {
                @Override
                public void onItemClick(@NonNull AdapterAlphabetModel model) {
                    // Хендлимо клік на елемент RecyclerView.
                    if (model != null) {
                        openApp(
                                model.packageApp
                        );
                    }
                }

                @Override
                public void onItemLongClick(@NonNull AdapterAlphabetModel model) {
                    openCenterControl(); // Відкриваємо центральний контролер.
                }
            });
        }

        if (binding == null){
            return;
        }

        // Title clicks go through RapidClickListener rather than the debounced listener used
        // elsewhere.
        binding.titleText.setOnClickListener(new RapidClickListener() {
            @Override
            public void onRapidClick(View v) {
                if (getActivity() != null) {
                    IntentHelper.getInstance().openSettings(getActivity());
                }
            }
        });

        // Set a click listener for the volume control button.
        binding.headerSection.volumeButton.setOnClickListener(this::onVolumeClick);
        // A long click on the root layout opens the center control.
        binding.rootLayout.setOnLongClickListener(this::onCenterLongClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = HeaderListBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        // Runs before super.onResume so install or uninstall changes made while away are reflected
        // on return.
        updateVisibility();
        super.onResume();
    }

    @Override
    public void releaseResources() {
        // Скасовуємо реєстрацію BroadcastReceiver для відстеження змін гучності.
        if(this.volumeReceiver != null) {
            try {
                if(getContext() != null) {
                    // Unregistering a receiver that was never registered throws
                    // IllegalArgumentException, which is ignored.
                    getContext().unregisterReceiver(this.volumeReceiver);
                }
            } catch (IllegalArgumentException ignore) {
            }
            // Nulled even when there was no context to unregister from, so that registration is
            // not retried.
            this.volumeReceiver = null;
        }

        if(clockReceiver != null
                && getActivity() != null) {
            try {
                getActivity().unregisterReceiver(clockReceiver);
                // Nulled only after a successful unregister; without an activity the reference is
                // kept.
                clockReceiver = null;
            } catch (IllegalArgumentException ignore) {
            }
        }

        // Releasing other objects...
        if(notificationAdapter != null) {
            // Adapters are released and nulled so setup*List creates fresh ones if the view is
            // built again.
            notificationAdapter.release();
            notificationAdapter = null;
        }

        if (shortcutAdapter != null) {
            shortcutAdapter.release();
            shortcutAdapter = null;
        }

        if (alphabetAdapter != null) {
            alphabetAdapter.release();
            alphabetAdapter = null;
        }
    }

    @Override
    public void observeData() {
        observeNotificationList();
        observeAlphabetList();

        if (viewModel != null) {
            viewModel.getShortcutList().observe(getViewLifecycleOwner(), new Observer<List>() {

                public List lastList = new ArrayList<>();

                @Override
                public void onChanged(@Nullable List list) {

                    // Shortcut lists under 6 items are ignored, matching the six-column grid.
                    if (list == null || list.size() < 6) {
                        return; // Вихід з методу, якщо кількість елементів меньше 6.
                    }

                    // Equal hashes are taken as unchanged content; two different lists with
                    // colliding hashes would also be skipped.
                    int lastHash = lastList.hashCode();
                    int currentHash = list.hashCode();

                    // Перевіряємо, чи список дійсно змінився.
                    if (currentHash == lastHash) {
                        return; // Вихід з методу, якщо списки однакові.
                    }

                    // Виконуємо відображення елементів у адаптері.
                    fillShortcutAdapter(list);
                    // Зберігаємо поточний список для подальшого порівняння.
                    lastList = list;
                }
            });
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public Class getViewModelClass() {
        return LauncherViewModel.class;
    }
}
