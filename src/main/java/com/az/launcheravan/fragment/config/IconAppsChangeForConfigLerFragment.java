/*
 * Shows a two-column vertical grid of apps with icons above a single-row horizontal strip of color
 * cards, with a back icon and a switch. onCreateView inflates the binding and setupViews wires
 * both lists, the card selection tracker and the listeners. initViews starts a remote config
 * fetch; only on success is a text file of colors loaded, deduplicated, sorted so the stored color
 * comes first, and position 0 selected. Apps come from the view model, and an empty or null list
 * triggers another fetch. The colors field links the loader to the selection observer, which maps
 * a selected position back to a color and stores it in preferences.
 */
package com.az.launcheravan.fragment.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.activities.ConfigLerActivity;
import com.az.launcheravan.fragment.BaseFragment;
import com.az.launcheravan.utils.GridLayoutManagerWrapper;

import viewmodels.IconConfigViewModel;

import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.adapters.AppWithIconAdapter;
import app.adapters.ColorAdapter;

import prefs.LauncherPreferences;
import r3.TextFileLoader;

import app.binding.SettingsListBinding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import callbacks.LoadCallback;

import com.google.android.gms.tasks.Task;

import app.util.DebouncedClickListener;
import app.util.FetchStatus;

public class IconAppsChangeForConfigLerFragment extends BaseFragment<IconConfigViewModel> {
    public ColorAdapter colorAdapter;
    public AppWithIconAdapter iconAdapter;

    /**
     * Compared with equals both when sorting and when storing a selection, so only this exact
     * string counts as transparent.
     */
    public final String transparentColor = "#00000000";
    public SelectionTracker<Long> selectionTracker;
    /**
     * Holds the deduplicated, sorted color strings; the selection observer indexes into it by
     * selection key, so its order must match the order sent to colorAdapter.
     */
    public List colors;
    /**
     * Last non-empty app list from the view model, sent to the icon adapter again whenever the
     * switch changes.
     */
    public List loadedApps;

    public SettingsListBinding binding;

    @Override
    public Class<IconConfigViewModel> getViewModelClass() {
        return IconConfigViewModel.class;
    }

    @Override
    public void initViews() {
        fetchAppsRemote();
    }

    @Override
    public void observeData() {
        observeApps();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingsListBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With binding null, the guards in setupViews, bindListeners, applyStatusBarPadding and
        // setSwitchChecked return early for any later call.
        binding = null;
    }

    @Override
    public void releaseResources() {
        // Each adapter is released and nulled, so a later setupViews builds a new one. After
        // colors is nulled, any selection change falls back to transparent.
        if (iconAdapter != null) {
            iconAdapter.release();
            iconAdapter = null;
        }

        if (colorAdapter != null) {
            colorAdapter.release();
            colorAdapter = null;
        }

        if (loadedApps != null) {
            loadedApps.clear();
            loadedApps = null;
        }

        if (colors != null) {
            colors.clear();
            colors = null;
        }
    }

    public final void setupViews() {
        if (binding == null) return;

        applyStatusBarPadding();

        RecyclerView iconList = binding.topList;
        // An existing adapter is reattached rather than replaced when the view is recreated.
        if (iconAdapter == null) {
            iconAdapter = new AppWithIconAdapter();
        }
        int spanCount = 2;
        GridLayoutManager layoutManager =
                new GridLayoutManagerWrapper(
                        iconList.getContext(),
                        spanCount,
                        GridLayoutManager.VERTICAL,
                        false
                );

        iconList.setLayoutManager(layoutManager);
        iconList.setAdapter(iconAdapter);

        // The switch is set from preferences before bindListeners attaches its change listener, so
        // restoring the saved state does not run onSwitchChanged or write the preference back.
        setupCardList();
        setSwitchChecked(LauncherPreferences.getInstance(getContext()).isSwitchEnabled());
        bindListeners();
    }

    public final void bindListeners() {
        if (binding == null) return;

        binding.icon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                navigateBack();
            }
        });

        binding.toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(buttonView, isChecked));
    }

    public final void observeApps() {
        if (viewModel == null) return;

        // The observer is tied to the view lifecycle, so it stops receiving lists once the view is
        // destroyed.
        viewModel.getApps().observe(getViewLifecycleOwner(), apps -> onAppsLoaded((List) apps));
    }

    public final void fetchAppsRemote() {
        // The completion listener fires for every outcome; a failed task also reaches the failure
        // listener, so a failure can go to both handleTask and handleException.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(this::onTaskResult).addOnFailureListener(this::handleException);
    }

    private void onTaskResult(Task task) {
        if (task.isSuccessful()) {
            // The colors file is read only after a successful fetch.
            FetchStatus.getInstance().markCompleted();
            loadColors();
        } else {
            handleTask(task);
        }
    }

    public final void loadColors() {
        if (getContext() == null) return;

        // Results arrive as Object and are cast, so onSuccess must receive a String and onError an
        // Exception.
        TextFileLoader.getInstance().load(
                getContext(),
                new LoadCallback() {
                    @Override
                    public void onSuccess(Object value) {
                        onLoaded((String) value);
                    }

                    @Override
                    public void onError(Object value) {
                        onFailure((Exception) value);
                    }

                    public void onFailure(Exception e) {
                        handleException(e);
                    }

                    public void onLoaded(String s) {
                        // Null or empty content leaves colors and the card list untouched.
                        if (s == null || s.isEmpty()) {
                            return;
                        }

                        // split drops trailing empty strings, so content made only of separators,
                        // such as "\n", yields an empty array and the length check below skips it.
                        String[] rawLines = s.split(System.lineSeparator());

                        if (rawLines.length > 0) {
                            // LinkedHashSet drops repeats and keeps first-seen order: lines
                            // ["#A","#A","#B"] become ["#A","#B"].
                            List<String> uniqueList =
                                    new ArrayList<>(new LinkedHashSet<>(Arrays.asList(rawLines)));

                            colors = uniqueList;
                            sortAndUpdateCards(uniqueList);
                        }
                    }
                }
        );
    }

    public final void navigateBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public final void applyStatusBarPadding() {
        if (getActivity() == null) return;

        if (binding == null) return;

        // Requires the host activity to be a ConfigLerActivity; the root gets its title bar height
        // as top padding and zero on the other sides.
        int top = ((ConfigLerActivity) getActivity()).getTitleBarHeight();

        binding.rootLayout.setPadding(0, top, 0, 0);
    }

    public final void setSwitchChecked(boolean checked) {
        if (binding == null) return;

        binding.toggleSwitch.setChecked(checked);
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // The preference is saved first; the icon adapter then gets an empty list and then
        // loadedApps, two separate submissions rather than one identical list.
        LauncherPreferences.getInstance(buttonView.getContext()).setSwitchEnabled(isChecked);

        if (loadedApps != null && loadedApps.size() > 0) {
            if (iconAdapter != null) {
                iconAdapter.enqueueList(new ArrayList<>());
                iconAdapter.enqueueList(loadedApps);
            }
        }
    }

    private void onAppsLoaded(List list) {
        // Only a non-empty list replaces loadedApps; otherwise the previous apps stay and a new
        // remote fetch starts, which leads to loading colors, not apps.
        if (list != null && list.size() > 0) {
            loadedApps = list;
            updateIconAdapter(list);
        } else {
            fetchAppsRemote();
        }
    }

    public final void updateIconAdapter(List apps) {
        if (apps == null) return;

        if (iconAdapter != null) {
            iconAdapter.enqueueList(apps);
        }
    }

    public final void sortAndUpdateCards(List list) {
        if (list == null || getContext() == null) return;

        final String selectedColor =
                LauncherPreferences.getInstance(getContext()).getSelectedColor();

        // This only ever sets the flag to true; a non-transparent stored color leaves it unchanged
        // here.
        if (selectedColor.equals(transparentColor)) {
            LauncherPreferences.getInstance(getContext()).setTransparentSelected(true);
        }

        // Sorting is in place on the list also held as colors, so position-based lookups in
        // the selection callback see this sorted order. With selected "#FF0000" and colors
        // ["#00FF00","#FF0000","#0000FF"], the result is ["#FF0000","#0000FF","#00FF00"].
        list.sort((a, b) -> compareWithFirst(selectedColor, (String) a, (String) b));

        if (selectionTracker != null) {
            // Position 0 is the stored color when it is in the list; otherwise it is the lowest
            // color by string order. With "#123456" stored and ["#B","#A"], the sort gives
            // ["#A","#B"] and the observer then saves "#A" as the selection.
            selectionTracker.select((long) 0);
        }

        if (colorAdapter != null) {
            colorAdapter.enqueueList(list);
        }
    }


    /**
     * Equal strings tie, selectedColor sorts before every other value, and the rest use
     * case-sensitive String.compareTo, so "#00FF00" comes before "#0000FF" only if... no:
     * "#0000FF" comes before "#00FF00" because '0' precedes 'F'.
     */
    public static int compareWithFirst(String selectedColor, String value1, String value2) {
        if (value1.equals(value2)) {
            return 0;
        }

        if (value1.equals(selectedColor)) {
            return -1;
        }

        if (value2.equals(selectedColor)) {
            return 1;
        }

        return value1.compareTo(value2);
    }

    public final void setupCardList() {
        if (binding == null) return;

        if (colorAdapter == null) {
            colorAdapter = new ColorAdapter();
        }

        RecyclerView cardList = binding.bottomList;

        // One span with horizontal orientation lays the cards out in a single row, and the lookup
        // gives each card exactly one span.
        GridLayoutManager layoutManager =
                new GridLayoutManagerWrapper(
                        cardList.getContext(),
                        1,
                        GridLayoutManager.HORIZONTAL,
                        false
                );

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        cardList.setLayoutManager(layoutManager);
        cardList.setAdapter(colorAdapter);

        // The single-select predicate keeps at most one key selected, so the loop in the observer
        // runs once at most, and picking a new card drops the old one. Long storage lets the
        // tracker save its selection as long keys.
        selectionTracker = new SelectionTracker.Builder<Long>(
                "card_selection",
                cardList,
                new ColorAdapter.ColorKeyProvider(),
                new ColorAdapter.ColorItemDetailsLookup(cardList),
                StorageStrategy.createLongStorage()
        )
                .withSelectionPredicate(SelectionPredicates.createSelectSingleAnything())
                .build();

        colorAdapter.setSelectionTracker(selectionTracker);

        // Stores the chosen card color, falling back to transparent when nothing is selected.
        selectionTracker.addObserver(new SelectionTracker.SelectionObserver<Long>() {
            @Override
            public void onSelectionChanged() {
                if (colors == null || colors.size() < 1) {
                    LauncherPreferences.getInstance(getContext()).setSelectedColor(transparentColor);
                    LauncherPreferences.getInstance(getContext()).setTransparentSelected(true);
                    return;
                }

                // An empty selection, for example after the current card is deselected, also
                // stores transparent.
                if (selectionTracker != null && selectionTracker.hasSelection()) {
                    Iterator<Long> iterator = selectionTracker.getSelection().iterator();

                    while (iterator.hasNext()) {
                        // Selection keys are longs that stand for positions in colors;
                        // parseInt throws if a key ever exceeds int range, and get throws if it is
                        // past the list end.
                        int position = Integer.parseInt("" + iterator.next());
                        String color = (String) colors.get(position);

                        LauncherPreferences.getInstance(getContext()).setSelectedColor(color);
                        LauncherPreferences.getInstance(getContext())
                                .setTransparentSelected(color.equals(transparentColor));
                    }
                } else {
                    LauncherPreferences.getInstance(getContext()).setSelectedColor(transparentColor);
                    LauncherPreferences.getInstance(getContext()).setTransparentSelected(true);
                }
            }
        });
    }
}
