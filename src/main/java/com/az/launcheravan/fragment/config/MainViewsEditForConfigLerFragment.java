/*
 * Drives an editor for a grid of app cells, where each cell holds a package, a position and a show
 * state, and every change goes through the view model. onCreateView builds three lists: the
 * 8-column grid, a 6-column app picker in the header panel and a 6-column layout-template list in
 * the footer panel. initViews fetches Firebase Remote Config and, on success, loads the templates
 * into the footer. observeData shows the joined grid rows and the picker apps; when no rows exist
 * yet, it seeds the database from a bundled JSON asset. Taps, long presses, picker choices,
 * template picks and the reset dialog all write rows back through the view model. alphabetModels
 * and selectedAlphabetModel carry state between these callbacks.
 */
package com.az.launcheravan.fragment.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.AlphabetAdapter;
import app.adapters.AlphabetDataAdapter;
import app.adapters.AppIconAdapter;
import callbacks.DialogCallback;
import callbacks.LoadCallback;
import app.binding.ImageListBinding;
import app.util.AdapterModelMapper;
import app.util.CrashReporter;
import app.util.DebouncedClickListener;
import app.util.ModelJsonParser;
import app.util.ServerConfig;
import app.util.StringUtils;

import com.az.launcheravan.R;
import com.az.launcheravan.activities.ConfigLerActivity;
import com.az.launcheravan.fragment.BaseFragment;
import com.az.launcheravan.models.IconAppsChangeWithTypeModel;
import com.az.launcheravan.models.for_adapter.AdapterAlphabetModel;
import com.az.launcheravan.models.for_sql.AlphabetModel;
import com.az.launcheravan.models.for_sql.JoinAlphabetModel;
import com.az.launcheravan.models.for_sql.Join_AppWithIconModel;
import com.az.launcheravan.models.server.AlphabetDataJsonModel;
import com.az.launcheravan.utils.GridLayoutManagerWrapper;

import viewmodels.AlphabetViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import data.AlphabetDataRepository;
import prefs.LauncherPreferences;

import dialogs.DialogResult;
import v3.IconItemType;

import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class MainViewsEditForConfigLerFragment extends BaseFragment<AlphabetViewModel> {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every method that touches views checks
     * it for null first.
     */
    public ImageListBinding binding;
    /**
     * Grid adapter, created only when null so it outlives a recreated view until releaseResources
     * clears it; the other two adapters follow the same rule.
     */
    public AlphabetAdapter alphabetAdapter;

    /**
     * Header-panel picker; choosing an app here replaces the package of the long-pressed cell.
     */
    public AppIconAdapter iconChangeAdapter;
    /**
     * Footer-panel template list; choosing a template rewrites the show state of every cell at
     * once.
     */
    public AlphabetDataAdapter layoutAdapter;
    /**
     * Last list submitted to the grid, sorted by position. applyAlphabetValues cycles through its
     * packages, and while it is non-empty an empty database result does not trigger default
     * seeding.
     */
    public List<AdapterAlphabetModel> alphabetModels = new ArrayList<>();
    /**
     * Cell chosen by the last long press and the target of the next picker choice; a normal tap
     * clears it.
     */
    public AdapterAlphabetModel selectedAlphabetModel;

    @Override
    public Class<AlphabetViewModel> getViewModelClass() {
        return AlphabetViewModel.class;
    }

    // Observers
    @Override
    public void initViews() {
        // Starts the remote config fetch; the layout templates are loaded only after that fetch
        // succeeds.
        observeTaskStatus();
    }

    @Override
    public void observeData() {
        // Both observers are bound to the view lifecycle owner, so they stop delivering once the
        // view is destroyed.
        observeJoinedIcons();
        observeIconList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment's view is attached by the fragment
        // framework.
        binding = ImageListBinding.inflate(inflater, container, false);

        // Must run after binding is set, because each setup step returns early when binding is
        // null.
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Any callback that arrives later sees the null binding and skips its view work.
        binding = null;
    }

    @Override
    public void releaseResources() {
        // Each adapter is released and dropped, so the next setupViews creates a fresh one.
        if (alphabetAdapter != null) {
            alphabetAdapter.release();
            alphabetAdapter = null;
        }
        if (iconChangeAdapter != null) {
            iconChangeAdapter.release();
            iconChangeAdapter = null;
        }
        if (layoutAdapter != null) {
            layoutAdapter.release();
            layoutAdapter = null;
        }
    }

    // --- Helpers ---

    public final void setupViews() {
        if (binding == null) return;

        applyStatusBarPadding();
        setupAlphabetRecycler();
        setupIconChangeRecycler();
        setupLayoutRecycler();

        // Both panels start hidden; they open only on the second button or a long press.
        resetBottomPanels();
        setupListeners();
    }

    public final void applyStatusBarPadding() {

        if (getActivity() == null) return;

        if (binding == null) return;

        // The host must be ConfigLerActivity for this cast; its title bar height becomes the top
        // padding so the grid starts below that bar.
        int statusHeight = ((ConfigLerActivity) getActivity()).getTitleBarHeight();
        binding.rootLayout.setPadding(0, statusHeight, 0, 0);
    }

    public final void setupAlphabetRecycler() {
        if (binding == null) return;

        if (alphabetAdapter == null) {
            alphabetAdapter = new AlphabetAdapter();
        }
        // Eight columns with one span per item, so 64 cells fill exactly eight rows, the size
        // onJoinedIconsLoaded insists on.
        final GridLayoutManager layoutManager = new GridLayoutManagerWrapper(binding.list.getContext(), 8, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });

        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(alphabetAdapter);
    }

    public final void setupIconChangeRecycler() {
        if (binding == null) return;

        if (iconChangeAdapter == null) {
            iconChangeAdapter = new AppIconAdapter();
        }

        // Six columns with one span per item; onPickerAppsLoaded ignores lists shorter than one
        // such row.
        final GridLayoutManager layoutManager = new GridLayoutManagerWrapper(binding.headerItem.recyclerView.getContext(), 6, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });
        binding.headerItem.recyclerView.setLayoutManager(layoutManager);
        binding.headerItem.recyclerView.setAdapter(iconChangeAdapter);
    }

    public final void setupLayoutRecycler() {
        if (binding == null) return;

        if (layoutAdapter == null) {
            layoutAdapter = new AlphabetDataAdapter();
        }

        final GridLayoutManager layoutManager = new GridLayoutManagerWrapper(binding.footerItem.recyclerView.getContext(), 6, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });
        binding.footerItem.recyclerView.setLayoutManager(layoutManager);
        binding.footerItem.recyclerView.setAdapter(layoutAdapter);
    }

    public final void setupListeners() {

        /* -------- Alphabet Adapter -------- */
        if (alphabetAdapter != null) {
            alphabetAdapter.setListener(new AlphabetAdapter.AlphabetListener() {

                @Override
                public void onItemClick(AdapterAlphabetModel dataAlphabetModel) {
                    // Any open panel is closed and the pending long-press target is dropped before
                    // the toggle.
                    if (dataAlphabetModel == null) return;

                    resetBottomPanels();
                    selectedAlphabetModel = null;

                    if (viewModel != null) {
                        // Flips the show state: 1 becomes 0, and 0 or any other value becomes 1.
                        int showState = (dataAlphabetModel.statusShowView == 1) ? 0 : 1;
                        // A new row with the same package and position, so only the show state
                        // changes. The adapter is not touched here; the grid changes only when the
                        // observed joined list emits again.
                        AlphabetModel alphabetModel = new AlphabetModel(
                                dataAlphabetModel.packageApp,
                                dataAlphabetModel.position
                        );
                        alphabetModel.statusShowView = showState;
                        viewModel.updateAlphabet(alphabetModel);
                    }
                }

                @Override
                public void onItemLongClick(AdapterAlphabetModel dataAlphabetModel) {
                    // Opens the picker and remembers this cell, so onPickerAppChosen knows which
                    // position to overwrite.
                    resetBottomPanels();
                    setIconPickerVisible(true);
                    selectedAlphabetModel = dataAlphabetModel;
                    CrashReporter.getInstance()
                            .logDebug("c2:" + selectedAlphabetModel.position);
                }

            });
        }

        /* -------- Icon Change Adapter -------- */
        if (iconChangeAdapter != null) {
            // Picker and template clicks are wired even when binding is null, since they only need
            // their adapters.
            iconChangeAdapter.setListener(this::onPickerAppChosen);
        }

        /* -------- Layout Adapter -------- */
        if (layoutAdapter != null) {
            layoutAdapter.setListener(this::applyJsonLayout);
        }

        /* -------- UI Buttons -------- */
        if (binding == null) return;

        // First button goes back through the activity's back handling.
        binding.firstImage.setOnClickListener(
                new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        navigateBack();
                    }
                }
        );

        // Third button closes the panels and asks for confirmation before resetting the whole
        // grid.
        binding.thirdImage.setOnClickListener(
                new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        resetBottomPanels();
                        showConfirmDialog();
                    }
                }
        );

        // Second button opens the template panel, which fetchLayoutTemplates fills.
        binding.secondImage.setOnClickListener(
                new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        resetBottomPanels();
                        setBottomPanelVisible(true);
                    }
                }
        );

        // Tapping either panel's overlay closes both panels.
        binding.headerItem.overlay.setOnClickListener(
                new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        resetBottomPanels();
                    }
                }
        );

        binding.footerItem.overlay.setOnClickListener(
                new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        resetBottomPanels();
                    }
                }
        );
    }

    public final void observeTaskStatus() {
        // The complete listener runs on success and on failure, and the failure listener also runs
        // on failure, so a failed fetch reaches both handleTask and handleException.
        FirebaseRemoteConfig.getInstance()
                .fetchAndActivate()
                .addOnCompleteListener(this::onTaskResult)
                .addOnFailureListener(this::handleException);
    }

    public final void observeJoinedIcons() {
        if (viewModel != null) {
            viewModel.getJoinAlphabetWithIconLiveData().observe(getViewLifecycleOwner(), this::onJoinedIconsLoaded);
        }
    }

    public final void observeIconList() {
        if (viewModel != null) {
            viewModel.getAppsWithIconLiveData().observe(getViewLifecycleOwner(), this::onPickerAppsLoaded);
        }
    }

    /**
     * Used only when the database has no grid rows yet; its result seeds them through
     * fillDefaultAlphabetToDb.
     */
    public final void observeDefaultList() {
        if (viewModel != null) {
            viewModel.getDefaultAppsLiveData().observe(getViewLifecycleOwner(), this::onEmptyAlphabetLoaded);
        }
    }

    // --- Logic ---

    public final void navigateBack() {
        if (getActivity() == null) return;
        getActivity().onBackPressed();
    }

    public final void showConfirmDialog() {
        if (getActivity() == null) return;

        ((ConfigLerActivity) getActivity())
                .showConfirmDialog(new DialogCallback<DialogResult>() {
                    @Override
                    public void onMessage(String msg) {
                        // No-op
                    }

                    @Override
                    public void onResult(DialogResult status) {
                        // The reset runs only for the negative button result; every other result
                        // leaves the grid as it is.
                        if (status == DialogResult.KEY_NEGATIVE_BUTTON) {
                            if (viewModel != null) {
                                viewModel.resetAlphabet();
                            }
                        }
                    }
                });
    }

    /**
     * Builds one row per value: position is the value's index, show state is the value, and
     * packages cycle through alphabetModels. For example, with 3 apps a, b, c and 5 values,
     * positions 0 to 4 get a, b, c, a, b.
     */
    public final void applyAlphabetValues(List<Integer> values) {
        if (alphabetModels == null || alphabetModels.size() < 1) return;
        if (getContext() == null) return;

        CrashReporter.getInstance()
                .logDebug("mAdapterAlphabetModels:" + alphabetModels.size());

        final List<AlphabetModel> alphabetModelList = new ArrayList<>();
        int countApps = alphabetModels.size();
        int positionInApps = 0;

        // Cycle through the apps so that every grid cell gets one
        for (int i = 0; i < values.size(); i++) {
            AdapterAlphabetModel app = alphabetModels.get(positionInApps);

            AlphabetModel design = new AlphabetModel(
                    app.packageApp,
                    i
            );

            design.statusShowView = values.get(i);

            positionInApps++;
            // Wraps back to the first app once the list is used up, so fewer apps than cells still
            // fill every cell.
            if (positionInApps >= countApps) positionInApps = 0;

            alphabetModelList.add(design);
        }

        if (viewModel != null) {
            // An update, not an insert: this expects the grid rows to already exist.
            viewModel.updateAlphabetList(alphabetModelList);
        }
    }

    private void onPickerAppChosen(Join_AppWithIconModel app) {
        // The panels close even when nothing is applied because no cell is selected or the app is
        // null.
        resetBottomPanels();

        if (selectedAlphabetModel == null || app == null) return;
        CrashReporter.getInstance()
                .logDebug("mAdapterAlphabetModelForLongPress.position:"
                        + selectedAlphabetModel.position);

        if (viewModel != null) {
            // Keeps the selected cell's position but swaps in the chosen package.
            AlphabetModel design = new AlphabetModel(
                    app.packageApp,
                    selectedAlphabetModel.position
            );
            // A newly chosen app is always shown, whatever the cell's previous state.
            design.statusShowView = 1;

            viewModel.updateAlphabet(design);
        }
    }

    public final void fetchLayoutTemplates() {
        if (getContext() == null) return;

        // A null result or an error shows the same message; a non-null result replaces the
        // footer's templates.
        AlphabetDataRepository.getInstance()
                .loadAlphabetData(getContext(), new LoadCallback<>() {
            @Override
            public void onSuccess(List result) {
                if (result != null) {
                    if (layoutAdapter != null) {
                        layoutAdapter.setItems(result);
                    }
                } else {
                    showMessage(getString(R.string.could_not_load_icons));
                }
            }

            @Override
            public void onError(Exception e) {
                showMessage(getString(R.string.could_not_load_icons));
            }
        });
    }

    private void applyJsonLayout(AlphabetDataJsonModel data) {
        if (data != null) {
            // A null template changes nothing but still closes the panels.
            applyAlphabetValues(data.value);
        }
        resetBottomPanels();
    }

    private void onTaskResult(Task task) {
        if (task.isSuccessful()) {
            // Server config is refreshed before the templates load, so the load runs with the
            // newly activated values.
            ServerConfig.getInstance().refreshConfig();
            fetchLayoutTemplates();
        } else {
            handleTask(task);
        }
    }

    private void onJoinedIconsLoaded(List<JoinAlphabetModel> list) {
        if (getContext() == null) return;

        // An empty result seeds defaults only while the grid has never held data; otherwise the
        // last grid stays on screen.
        if (list == null || list.size() <= 0) {
            if (alphabetModels == null || alphabetModels.size() < 1) {
                observeDefaultList();
            }
            return;
        }
        // The grid needs at least 8x8 entries
        if (Math.sqrt(list.size()) < 8) return;
        sortAndSubmitAlphabet(list);
        CrashReporter.getInstance()
                .logDebug("getList_JoinAlphabetModelWithIconServerLiveData");
    }

    private void onPickerAppsLoaded(List<Join_AppWithIconModel> alphabetList) {
        // Lists of fewer than six apps, less than one full row of the six-column picker, are
        // ignored.
        if (alphabetList == null || alphabetList.size() < 6) return;
        submitIconChangeList(alphabetList);
    }

    private void onEmptyAlphabetLoaded(List<Join_AppWithIconModel> defaultModels) {
        // Only a non-empty default list triggers seeding; an empty one leaves the database
        // untouched.
        if (defaultModels != null && defaultModels.size() > 0) {
            CrashReporter.getInstance().logDebug("saveAlphabetToSqlite view model");
            fillDefaultAlphabetToDb(defaultModels);
        }
    }

    public final void fillDefaultAlphabetToDb(List<Join_AppWithIconModel> defaultModels) {
        if (defaultModels == null || defaultModels.size() < 1) return;
        if (getContext() == null) return;
        try {
            // The bundled asset's value list fixes how many cells are created and the show state
            // of each one.
            AlphabetDataJsonModel inputModel = ModelJsonParser.getInstance()
                    .parseAlphabetData(getContext().getAssets().open("z_mt_8x8.json"));

            List<Integer> values = inputModel.value;
            final List<AlphabetModel> alphabetModelList = new ArrayList<>();
            int countApps = defaultModels.size();
            int positionInApps = 0;

            // Cycle through the apps so that every grid cell gets one
            for (int i = 0; i < values.size(); i++) {
                Join_AppWithIconModel app = defaultModels.get(positionInApps);

                AlphabetModel design = new AlphabetModel(
                        app.packageApp,
                        i
                );
                design.statusShowView = values.get(i);

                positionInApps++;
                if (positionInApps >= countApps) positionInApps = 0;

                alphabetModelList.add(design);
            }

            if (viewModel != null) {
                // Inserted rather than updated, because this path runs only when no grid rows
                // exist.
                viewModel.insertAlphabetList(alphabetModelList);
            }

            CrashReporter.getInstance()
                    .logDebug("fillDataAlphabetDefaultToSQLite:" + alphabetModelList.size());
        } catch (IOException e) {
            CrashReporter.getInstance()
                    .recordError("fillDataAlphabetDefaultToSQLite:" + e.getMessage());
        }
    }

    public final void submitAlphabetList(List<AdapterAlphabetModel> list) {
        if (list == null) return;
        if (alphabetAdapter != null) {
            alphabetAdapter.setItems(list);
        }
    }

    public final void submitIconChangeList(List<Join_AppWithIconModel> list) {
        if (list == null || getContext() == null) return;

        // Both preferences are read once, so every item in this submission gets the same style
        // rules.
        boolean isSpecial = LauncherPreferences.getInstance(getContext()).isSpecialIcon();
        boolean isWithTransparent = LauncherPreferences.getInstance(getContext()).isBackgroundTransparent();

        List<IconAppsChangeWithTypeModel> items = new ArrayList<>();

        // Picks a display type per item. For example, special on with a non-empty linkIco and
        // transparency off gives ICO_SPECIAL_WHITE_WITH_BG_COLOR, while special off with
        // transparency on gives ICO_ORIGINAL.
        for (Join_AppWithIconModel item : list) {
            IconItemType type;

            if (isSpecial) {
                if (StringUtils.getInstance().isNotEmpty(item.linkIco)) {
                    if (isWithTransparent) {
                        type = IconItemType.ICO_SPECIAL_WHITE_WITH_BG_TRANSPARENT;
                    } else {
                        type = IconItemType.ICO_SPECIAL_WHITE_WITH_BG_COLOR;
                    }
                } else {
                    // In special mode, apps without a link icon fall back to their original icon.
                    type = IconItemType.ICO_ORIGINAL;
                }
            } else {
                type = isWithTransparent
                        ? IconItemType.ICO_ORIGINAL
                        : IconItemType.ICO_ORIGINAL_WITH_BG_COLOR;
            }

            IconAppsChangeWithTypeModel model = new IconAppsChangeWithTypeModel(type);
            model.joinIconAppsChangeModel = item;
            items.add(model);
        }
        if (iconChangeAdapter != null) {
            // The background holders tint with the colour chosen on the icon-style screen.
            iconChangeAdapter.tintColor = LauncherPreferences.getInstance(getContext()).getSelectedColor();
            iconChangeAdapter.setItems(items);
        }
    }

    public final void sortAndSubmitAlphabet(List<JoinAlphabetModel> list) {
        if (list == null) return;

        // Sorts the emitted list in place by position, so the adapter index of each item matches
        // its grid cell.
        list.sort(Comparator.comparingInt(model -> model.position));

        // Replaces the shared list that applyAlphabetValues cycles and onJoinedIconsLoaded checks
        // before seeding.
        alphabetModels = AdapterModelMapper.getInstance()
                .toAlphabetAdapterList(list);

        submitAlphabetList(alphabetModels);



    }

    /**
     * Called before most actions so that at most one panel is open at a time.
     */
    public final void resetBottomPanels() {
        setBottomPanelVisible(false);
        setIconPickerVisible(false);
    }

    public final void setBottomPanelVisible(boolean isVisible) {
        if (binding == null) return;
        // Returns early when the state already matches, avoiding a redundant change. Hiding uses
        // INVISIBLE, so the panel keeps its layout space.
        if (binding.footerItem.container.getVisibility() == View.VISIBLE && isVisible) return;
        if (binding.footerItem.container.getVisibility() == View.INVISIBLE && !isVisible) return;
        binding.footerItem.container.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setIconPickerVisible(boolean isVisible) {
        if (binding == null) return;
        // Same guard as the footer: a GONE header is set to INVISIBLE when hidden, and any state
        // other than VISIBLE becomes VISIBLE when shown.
        if (binding.headerItem.container.getVisibility() == View.VISIBLE && isVisible) return;
        if (binding.headerItem.container.getVisibility() == View.INVISIBLE && !isVisible) return;
        binding.headerItem
                .container
                .setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

}
