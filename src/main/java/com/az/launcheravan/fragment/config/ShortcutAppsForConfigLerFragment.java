/*
 * Lets the user pick six apps as shortcuts from a five-column grid of all apps, and shows the
 * current picks in a six-column grid below it. onCreateView inflates the binding and builds both
 * lists, a SelectionTracker capped at six keys, and the button listeners. The view model's joined
 * app list then arrives through observeData into onAppsLoaded, which pre-selects the apps already
 * flagged as shortcuts. Every selection change rebuilds selectedShortcuts from the tracker's keys,
 * which are positions in allApps. The action button turns that list into six saves on the view
 * model and then goes back.
 */
package com.az.launcheravan.fragment.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.activities.ConfigLerActivity;
import com.az.launcheravan.fragment.BaseFragment;
import com.az.launcheravan.models.combines.OneAppWithSelectShortcutModel;
import com.az.launcheravan.models.for_sql.SqlShortcut_V1Model;
import com.az.launcheravan.utils.GridLayoutManagerWrapper;

import viewmodels.ShortcutViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapters.AppAdapter;
import app.adapters.ShortcutAdapter;

import app.binding.ImageButtonListBinding;

import v3.ShortcutIndex;

import app.util.CrashReporter;
import app.util.DebouncedClickListener;
import app.util.RapidClickListener;

/**
 * Изменение ярлыков приложений
 *
 */
public class ShortcutAppsForConfigLerFragment extends BaseFragment<ShortcutViewModel> {

    public ShortcutAdapter shortcutAdapter;
    public AppAdapter appAdapter;
    /**
     * Current picks, in the order the tracker's selection iterates. The list is replaced with a
     * new one on every selection change, and the save button reads it.
     */
    public List<OneAppWithSelectShortcutModel> selectedShortcuts;
    public SelectionTracker selectionTracker;
    /**
     * Every loaded app in list order. A tracker key is an index into this list.
     */
    public List<OneAppWithSelectShortcutModel> allApps;
    public ImageButtonListBinding binding;

    @Override
    public Class<ShortcutViewModel> getViewModelClass() {
        return ShortcutViewModel.class;
    }

    @Override
    public void observeData() {
        // Nothing is observed when the view model is absent. Each emitted list is cast to the
        // shortcut model list and passed to onAppsLoaded.
        if (viewModel != null) {
            viewModel.getJoinedAppsLiveData().observe(getViewLifecycleOwner(), list -> onAppsLoaded(
                    (List<OneAppWithSelectShortcutModel>) list));
        }
    }

    @Override
    public void initViews() {
        // Views are set up in onCreateView using view binding
    }


    private void onAppsLoaded(List<OneAppWithSelectShortcutModel> listOneApp) {
        // Loading stops unless the list has at least six items. On this first exit no field
        // changes.
        if (listOneApp == null || listOneApp.size() < 6)
            return;

        allApps = new ArrayList<>();
        selectedShortcuts = new ArrayList<>();
        List<Long> listKeyId = new ArrayList<>();

        // keyId counts every item, not only shortcuts, so each key equals the item's position. For
        // example, shortcuts at items 0, 3 and 7 give keys 0, 3 and 7.
        int keyId = 0;
        for (OneAppWithSelectShortcutModel item : listOneApp) {
            if (item.isShortcut == 1) {
                selectedShortcuts.add(item);
                listKeyId.add((long) keyId);
            }
            keyId++;
            allApps.add(item);
        }

        // On this second exit the fields already hold the new lists, but neither adapter is
        // updated.
        if (selectedShortcuts.size() < 6)
            return;

        // Selecting the keys fires the selection observer, which rebuilds selectedShortcuts from
        // allApps. The field passed to the shortcut adapter below is therefore the observer's
        // list. The predicate allows at most six selected keys.
        if (listKeyId.size() > 0 && null != selectionTracker) {
            selectionTracker.setItemsSelected(listKeyId, true);
        }

        updateAppAdapter(allApps);
        updateShortcutAdapter(selectedShortcuts);

        // Log the data
        CrashReporter.getInstance().logDebug("getList_JoinOneAppWithSelectShortcutModelLiveData:"
                + allApps.size() + "||" + selectedShortcuts.size());
    }

    /**
     * Hands the list to the adapter. This does nothing for a null list, or when the adapter is
     * missing before onCreateView or after releaseResources.
     */
    public final void updateAppAdapter(List<OneAppWithSelectShortcutModel> listLoaded) {
        if (null == listLoaded) return;
        if (null != appAdapter) {
            appAdapter.enqueueList(listLoaded);
        }
    }

    public final void updateShortcutAdapter(List<OneAppWithSelectShortcutModel> listLoaded) {
        if (null == listLoaded) return;

        if (null != shortcutAdapter) {
            shortcutAdapter.enqueueList(listLoaded);
        }
    }

    /**
     * Called from onCreateView once the binding exists. Adapters survive view recreation and are
     * reused, while the layout managers and the tracker are made anew for the new RecyclerViews.
     * It ends by wiring the buttons.
     */
    public final void setupRecyclerViews() {
        if (binding == null) return;

        applyStatusBarPadding();

        // Setup app adapter
        RecyclerView firstList = binding.firstList;

        appAdapter = (appAdapter == null) ? new AppAdapter() : appAdapter;

        // Five columns with every cell one span wide, so each app takes one column.
        GridLayoutManagerWrapper firstLayoutManager = new GridLayoutManagerWrapper(firstList.getContext(), 5, RecyclerView.VERTICAL, false);
        firstLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        firstList.setLayoutManager(firstLayoutManager);
        firstList.setAdapter(appAdapter);

        // Xây dựng một SelectionTracker
        this.selectionTracker = new SelectionTracker.Builder<Long>("card_selection",
                firstList, new AppAdapter.ItemKeyProvider(),
                new AppAdapter.ItemDetailsLookup(firstList),
                StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
                // Chỉ định xem một cái giá trị có thể nhận hay không.
                new SelectionTracker.SelectionPredicate<Long>() {
                    @Override
                    public boolean canSetStateForKey(@NonNull Long key,
                                                     boolean nextState) {
                        return canSetStateForLong(key, nextState);
                    }

                    @Override
                    public boolean canSetStateAtPosition(int position,
                                                         boolean nextState) {
                        // Position checks always pass, so the key check is the only limit.
                        return true;
                    }

                    @Override
                    public boolean canSelectMultiple() {
                        return true;
                    }

                    // Allows any deselection, but allows a selection only while fewer than six
                    // keys are selected. With six selected, 6 < 6 is false, so a seventh tap is
                    // refused.
                    public boolean canSetStateForLong(Long key,
                                                      boolean nextState) {
                        int currentSizeSelectedList = selectionTracker.getSelection().size();
                        return !nextState || currentSizeSelectedList < 6;
                    }
                }
        ).build();

        appAdapter.setSelectionTracker(selectionTracker);

        this.selectionTracker.addObserver(new SelectionTracker.SelectionObserver() {
            @Override
            public void onSelectionChanged() {
                // Starts from an empty list on each change, so deselected apps drop out. Each
                // selected app is stamped with the current time and flagged as a shortcut.
                selectedShortcuts = new ArrayList<>();
                if (null != selectionTracker && selectionTracker.hasSelection()) {
                    for (Object item : selectionTracker.getSelection()) {
                        // The Long key becomes an int index through its decimal text; for example,
                        // key 7 becomes index 7.
                        int index = Integer.parseInt("" + (Long) item);

                        OneAppWithSelectShortcutModel modelShortcut = allApps.get(index);
                        modelShortcut.timeShortCut = System.currentTimeMillis();
                        modelShortcut.isShortcut = 1;
                        selectedShortcuts.add(modelShortcut);
                    }
                }
                updateShortcutAdapter(selectedShortcuts);
            }
        });


        this.shortcutAdapter = (shortcutAdapter == null) ? new ShortcutAdapter() : shortcutAdapter;

        RecyclerView secondList = binding.secondList;

        // Six columns of one span each, so six picks fill exactly one row.
        GridLayoutManagerWrapper secondLayoutManager = new GridLayoutManagerWrapper(secondList.getContext(), 6, RecyclerView.VERTICAL, false);
        secondLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        secondList.setLayoutManager(secondLayoutManager);
        secondList.setAdapter(shortcutAdapter);

        setupClickListeners();
    }

    public final void setupClickListeners() {
        if (binding == null) return;

        binding.iconImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onBackRequested();
            }
        });

        binding.actionButton.setOnClickListener(new RapidClickListener() {
            @Override
            public void onRapidClick(View view) {
                // Saving needs a view model and a built pick list; otherwise the tap does nothing.
                if (null == viewModel || null == selectedShortcuts) return;

                List<SqlShortcut_V1Model> list_saveToSql = new ArrayList<>();
                // index_foreach is raised by one before each lookup and then set to the value the
                // returned ShortcutIndex reports. The first pick asks for ShortcutIndex 1, and
                // each later pick asks for one more than the previous pick's value.
                int index_foreach = 0;
                for (OneAppWithSelectShortcutModel modelAppWithShortcutApp : selectedShortcuts) {
                    index_foreach++;
                    ShortcutIndex eShortcut = ShortcutIndex.fromValue(index_foreach);

                    String pkgShortcut = modelAppWithShortcutApp.packageApp;
                    int indexShortcut = eShortcut.getValue();

                    list_saveToSql.add(new SqlShortcut_V1Model(pkgShortcut, indexShortcut));
                    index_foreach = eShortcut.getValue();
                }

                // Any count other than six shows the shortcut_app_null message and leaves the
                // selection as it is, so the user can adjust it.
                if (list_saveToSql.size() != 6) {
                    if(getActivity() instanceof ConfigLerActivity) {

                        ((ConfigLerActivity) getActivity()).showMessage(getString(R.string.shortcut_app_null));
                    }
                    return;
                }

                // The save list is already built at this point. That matters because clearing the
                // selection fires the observer, which replaces selectedShortcuts with an empty
                // list.
                if (null != selectionTracker && selectionTracker.hasSelection()) {
                    selectionTracker.clearSelection();
                }

                for (SqlShortcut_V1Model item : list_saveToSql) {
                    if (null != viewModel) {

                        // Each entry is saved with the ShortcutIndex looked up again from its
                        // stored index value.
                        ShortcutIndex eShortcut = ShortcutIndex.fromValue(item.indexShortcut);
                        viewModel.saveShortcut(item.pkgShortcut,  eShortcut);
                    }
                }

                if(getActivity() instanceof ConfigLerActivity) {

                    ((ConfigLerActivity) getActivity()).showMessage(getString(R.string.shortcut_app_create_success));
                }

                onBackRequested();
            }
        });
    }

    /**
     * Xử lý sự kiện back button
     */
    public final void onBackRequested() {
        // Does nothing when the fragment is detached from an activity.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Moves the content below the title bar by using the host ConfigLerActivity's title bar height
     * as top padding. It is skipped when the fragment is detached or has no view.
     */
    public final void applyStatusBarPadding() {
        if (getActivity() == null) return;
        if (binding == null) return;

        int paddingHeight = ((ConfigLerActivity) getActivity()).getTitleBarHeight();
        binding.rootLayout.setPadding(0, paddingHeight, 0, 0);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before setupRecyclerViews runs, because that method returns early
        // when the binding is null.
        binding = ImageButtonListBinding.inflate(inflater, container, false);

        setupRecyclerViews();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding gone, the view-dependent setup methods do nothing until the next
        // onCreateView.
        binding = null;
    }

    @Override
    public void releaseResources() {
        // Releases both adapters and empties both lists. Once selectedShortcuts is null the save
        // button returns early, and the next onCreateView builds fresh adapters.
        if (null != appAdapter) {
            appAdapter.release();
            appAdapter = null;
        }

        if (null != shortcutAdapter) {
            shortcutAdapter.release();
            shortcutAdapter = null;
        }

        if (null != selectedShortcuts) {
            selectedShortcuts.clear();
            selectedShortcuts = null;
        }

        if (null != allApps) {
            allApps.clear();
            allApps = null;
        }
    }
}
