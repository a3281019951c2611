/*
 * Shows every app in a five-column grid where the user ticks apps to hide, mirrors the ticked apps
 * in a one-row horizontal strip, and saves them through the view model. onCreateView calls
 * setupRecyclers, which wires a SelectionTracker on the grid and the click handlers. When the view
 * model's LiveData delivers the app list, onAppsLoaded fills allApps, preselects entries already
 * flagged as hidden and updates both adapters. The selection observer rebuilds selectedApps from
 * allApps by key, so allApps must be filled before any key is selected, and the title shows
 * "selected/total" from the two counters.
 */
package com.az.launcheravan.fragment.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AllAppsAdapter;
import app.adapters.OneAppSelectAdapter;
import app.binding.ArticleListBinding;
import app.util.DebouncedClickListener;
import app.util.RapidClickListener;

import com.az.launcheravan.R;
import com.az.launcheravan.activities.ConfigLerActivity;
import com.az.launcheravan.fragment.BaseFragment;
import com.az.launcheravan.models.combines.OneAppWithSelectHideModel;
import com.az.launcheravan.models.for_sql.AppsHideModel;
import com.az.launcheravan.utils.GridLayoutManagerWrapper;

import viewmodels.HiddenAppsViewModel;

import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.selection.SelectionTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HideAppsForConfigLerFragment extends BaseFragment<HiddenAppsViewModel> {

    public ArticleListBinding binding;
    public AllAppsAdapter allAppsAdapter;
    public OneAppSelectAdapter selectedAppsAdapter;
    /**
     * Full app list in adapter order; selection keys are used directly as indices into this list.
     */
    public List allApps;
    /**
     * Apps currently ticked, rebuilt on each selection change and read by the save button; stays
     * null until data loads or a selection changes.
     */
    public List selectedApps;
    public SelectionTracker<Long> selectionTracker;
    /**
     * Counters shown in the title as "selectedCount/totalCount"; totalCount changes only when a
     * new list is loaded.
     */
    public int selectedCount = 0;
    public int totalCount = 0;

    public HideAppsForConfigLerFragment() { }

    @Override
    public Class getViewModelClass() {
        return HiddenAppsViewModel.class;
    }

    @Override
    public void initViews() {}

    @Override
    public void observeData() {
        if (viewModel != null) {
            viewModel.getAppsLiveData().observe(getViewLifecycleOwner(), result -> onAppsLoaded((List) result));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ArticleListBinding.inflate(inflater, container, false);
        setupRecyclers();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void releaseResources() {
        if (allAppsAdapter != null) {
            allAppsAdapter.release();
            allAppsAdapter = null;
        }
        if (selectedAppsAdapter != null) {
            selectedAppsAdapter.release();
            selectedAppsAdapter = null;
        }
        if (selectedApps != null) {
            selectedApps.clear();
            selectedApps = null;
        }
        if (allApps != null) {
            allApps.clear();
            allApps = null;
        }
    }

    /**
     * Returns at once when there is no binding; otherwise reuses existing adapters so a recreated
     * view keeps the same adapter instances until releaseResources clears them.
     */
    public final void setupRecyclers() {
        if (binding == null) return;
        applyTopPadding();
        RecyclerView firstRecyclerView = binding.firstList;
        allAppsAdapter = allAppsAdapter == null ? new AllAppsAdapter() : allAppsAdapter;
        // Every item takes one span, so the grid shows five apps per row.
        GridLayoutManager firstGridLayoutManager = new GridLayoutManagerWrapper(firstRecyclerView.getContext(), 5, GridLayoutManager.VERTICAL, false);
        firstGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) { return 1; }
        });
        firstRecyclerView.setLayoutManager(firstGridLayoutManager);
        firstRecyclerView.setAdapter(allAppsAdapter);
        // Keys are stored as longs; onAppsLoaded selects position numbers, so the key of an item
        // is its index in allApps.
        selectionTracker = new SelectionTracker.Builder<Long>(
                "card_selection",
                firstRecyclerView,
                new AllAppsAdapter.AppItemKeys(),
                new AllAppsAdapter.AppItemLookup(firstRecyclerView),
                StorageStrategy.createLongStorage())
                .withSelectionPredicate(SelectionPredicates.createSelectAnything())
                .build();
        allAppsAdapter.setSelectionTracker(selectionTracker);
        selectionTracker.addObserver(new SelectionTracker.SelectionObserver<Long>() {
            @Override
            public void onSelectionChanged() {
                // A fresh list is built on every change, so the old list object that was handed to
                // the adapter is never changed in place.
                selectedApps = new ArrayList<>();
                if (selectionTracker != null && selectionTracker.hasSelection()) {
                    Iterator i = selectionTracker.getSelection().iterator();
                    while (i.hasNext()) {
                        Long item = (Long) i.next();
                        // Turns the long key into an int index, e.g. key 7 reads allApps.get(7).
                        int positionInAdapter = Integer.parseInt(item + "");
                        OneAppWithSelectHideModel selectedApp = (OneAppWithSelectHideModel) allApps.get(positionInAdapter);
                        selectedApps.add(selectedApp);
                    }
                }
                updateSelectedAdapter(selectedApps);
                selectedCount = selectedApps.size();
                // Uses the current totalCount, which is only updated at the end of onAppsLoaded.
                updateCountText(selectedCount, totalCount);
            }
        });
        RecyclerView secondRecyclerView = binding.secondList;
        selectedAppsAdapter = selectedAppsAdapter == null ? new OneAppSelectAdapter() : selectedAppsAdapter;
        // Span count 1 with horizontal orientation lays the selected apps out in a single
        // scrolling row.
        GridLayoutManager secondGridLayoutManager = new GridLayoutManagerWrapper(secondRecyclerView.getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        secondGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) { return 1; }
        });
        secondRecyclerView.setLayoutManager(secondGridLayoutManager);
        secondRecyclerView.setAdapter(selectedAppsAdapter);
        setupButtons();
    }

    public final void setupButtons() {
        if (binding == null) return;
        binding.actionButton.setOnClickListener(new RapidClickListener() {
            @Override
            public void onRapidClick(View v) {
                if (viewModel != null) {
                    List hiddenApps = new ArrayList();
                    // With no selection recorded yet, an empty list is saved.
                    if (selectedApps != null) {
                        for (Object obj : selectedApps) {
                            OneAppWithSelectHideModel item = (OneAppWithSelectHideModel) obj;
                            hiddenApps.add(new AppsHideModel(item.packageApp));
                        }
                    }
                    // Each selected app is stored only by its package name, as an AppsHideModel.
                    viewModel.saveHiddenApps(hiddenApps);
                    if (getActivity() instanceof ConfigLerActivity) {
                        ConfigLerActivity activity = (ConfigLerActivity) getActivity();
                        activity.showMessage(getString(R.string.toast_message_info_01));
                    }
                    // Runs only when a view model exists; without one the click does nothing at
                    // all.
                    goBack();
                }
            }
        });
        binding.thumbnail.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                goBack();
            }
        });
    }

    /**
     * A null result is ignored, leaving the previous lists and counters untouched.
     */
    private void onAppsLoaded(List apps) {
        if (apps != null) {
            allApps = new ArrayList();
            selectedApps = new ArrayList();
            List selectedPosNumbers = new ArrayList();
            // Running position that becomes the selection key, e.g. isHide flags 0,1,1 give keys 1
            // and 2 and a title ending "2/3".
            long i = 0;
            for (Object obj : apps){
                OneAppWithSelectHideModel item = (OneAppWithSelectHideModel)obj;
                if(item.isHide == 1){
                    selectedApps.add(item);
                    selectedPosNumbers.add(i);
                }
                i++;
                allApps.add(item);
            }
            selectedCount = selectedApps.size();
            if(selectedCount > 0 && selectedPosNumbers.size() > 0){
                if(selectionTracker != null){
                    // Selecting fires the observer, which rebuilds selectedApps from allApps; this
                    // works because the loop above has already filled allApps.
                    selectionTracker.setItemsSelected(selectedPosNumbers, true);
                }
            }
            updateSelectedAdapter(selectedApps);
            updateAllAppsAdapter(allApps);
            // Set after the adapters are fed, so this final updateCountText replaces any title the
            // observer wrote with the old total.
            totalCount = allApps.size();
            updateCountText(selectedCount, totalCount);
        }
    }

    public final void updateSelectedAdapter(List selectedApps) {
        // A null list is ignored and the adapter keeps what it shows.
        if (selectedApps == null) return;
        if (selectedAppsAdapter != null) {
            selectedAppsAdapter.enqueueList(selectedApps);
        }
    }

    public final void updateAllAppsAdapter(List apps) {
        if (apps == null) return;
        if (allAppsAdapter != null) {
            allAppsAdapter.enqueueList(apps);
        }
    }

    public final void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Pads the root layout by the host's title bar height so content starts below it; the cast
     * assumes the host is a ConfigLerActivity.
     */
    public final void applyTopPadding(){
        if(getActivity() == null) return;
        if(binding == null) return;
        int height = ((ConfigLerActivity) getActivity()).getTitleBarHeight();
        binding.rootLayout.setPadding(0, height, 0, 0);
    }

    /**
     * Builds the title as the string resource, a space, then "selected/total", e.g. "… 3/10".
     */
    public final void updateCountText(int selectedItems, int totalItems){
        if(binding == null) return;
        String text =  getString(R.string.config_initial_title_03) + " "+ selectedItems +"/"+ totalItems;
        binding.titleText.setText(text);
    }
}
