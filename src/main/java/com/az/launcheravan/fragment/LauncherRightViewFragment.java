/*
 * Builds the right launcher panel of three grids: icon apps grouped under category headers,
 * popular apps and recent apps, each filled from LiveData on the shared LauncherViewModel.
 * setupViews creates or reuses the adapters, gives each RecyclerView a grid layout, and attaches
 * tap, long-press and scroll listeners that forward to the host MainV3Activity to open an app,
 * select it or clear the selection. observeData filters each stream by a minimum size and, for
 * icons and recents, skips a list whose hash matches the last one applied, before mapping it into
 * adapter models. releaseResources releases and drops the three adapters.
 */
package com.az.launcheravan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.IconAppsAdapter;
import app.adapters.PopularAppsAdapter;
import app.adapters.RecentAppsAdapter;
import app.binding.MultiListBinding;
import app.util.AdapterModelMapper;
import app.util.CrashReporter;
import app.util.StringUtils;

import com.az.launcheravan.activities.MainV3Activity;
import com.az.launcheravan.models.for_adapter.AdapterIconAppsChangeModel;
import com.az.launcheravan.models.for_adapter.AdapterIconAppsChangeWithTypeV4Model;
import com.az.launcheravan.models.for_adapter.AdapterPopularAppModel;
import com.az.launcheravan.models.for_adapter.AdapterRecentAppModel;
import com.az.launcheravan.models.for_sql.JoinPopularAppsModel;
import com.az.launcheravan.models.for_sql.Join_Categories_Apps_Icon_Model;
import com.az.launcheravan.utils.GridLayoutManagerWrapper;

import viewmodels.LauncherViewModel;

import prefs.LauncherPreferences;

import v3.IconItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class LauncherRightViewFragment extends BaseFragment<LauncherViewModel> {

    public MultiListBinding binding;
    /**
     * These outlive the view: the setup methods reuse a non-null adapter, and only
     * releaseResources releases and clears them.
     */
    public RecentAppsAdapter recentAdapter;
    public PopularAppsAdapter popularAdapter;
    public IconAppsAdapter iconAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        binding = MultiListBinding.inflate(inflater, container, false);

        // Runs before the root is returned, so the lists are configured before observeData starts
        // delivering data.
        setupViews();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // With the binding gone, setupViews and the setup methods return early.
        binding = null;
    }

    @Override
    public void initViews() {
        //nop
    }

    @Override
    public Class<LauncherViewModel> getViewModelClass() {
        return LauncherViewModel.class;
    }


    // =====================================================================
    //  EVENTS
    // =====================================================================

    @Override
    public void releaseResources() {
        if (iconAdapter != null) {
            iconAdapter.release();
            iconAdapter = null;
        }
        if (recentAdapter != null) {
            recentAdapter.release();
            recentAdapter = null;
        }
        if (popularAdapter != null) {
            popularAdapter.release();
            popularAdapter = null;
        }
    }

    public final void bindAdapterListeners() {
        if (popularAdapter != null) {
            // Popular and recent listeners behave the same: a tap clears the selection and opens
            // the package, and a long press selects the app without clearing first.
            popularAdapter.setListener(new PopularAppsAdapter.PopularAppListener() {
                @Override
                public void onPopularAppSelected(AdapterPopularAppModel app) {
                    // Clears the activity selection before the tap is handled. A tap opens the app
                    // (or its store page), while a long press selects it and shows its panel.
                    clearSelection();
                    if (app != null) {
                        launchApp(app.packageApp);
                    }
                }

                @Override
                public void onPopularAppLongPress(AdapterPopularAppModel app) {
                    if (app != null) {
                        selectApp(app.nameApp, app.packageApp);
                    }
                }
            });
        }

        if (recentAdapter != null) {
            recentAdapter.setListener(new RecentAppsAdapter.RecentAppListener() {
                @Override
                public void onRecentAppSelected(AdapterRecentAppModel app) {
                    clearSelection();
                    if (app != null) {
                        launchApp(app.packageApp);
                    }
                }

                @Override
                public void onRecentAppLongPress(AdapterRecentAppModel app) {
                    if (app != null) {
                        selectApp(app.nameApp, app.packageApp);
                    }
                }
            });
        }

        // The scroll listeners need the views, so they are skipped when the binding is null; the
        // adapter listeners above are already set.
        if (binding == null) {
            return;
        }
        // Any scroll state change, including start and stop, clears the selection.
        binding.secondList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                clearSelection();
            }
        });
        // Only the popular and recent lists clear the selection on scroll; firstList, the icon
        // grid, gets no scroll listener.
        binding.thirdList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                clearSelection();
            }
        });
    }

    @Override
    public void observeData() {
        if (viewModel == null) {
            return;
        }

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and a
        // new view registers fresh ones; popular lists are not checked against the previous one.
        viewModel.popularApps().observe(getViewLifecycleOwner(), apps -> onPopularAppsLoaded((List<JoinPopularAppsModel>) apps));

        viewModel.iconApps().observe(getViewLifecycleOwner(), new Observer<List<Join_Categories_Apps_Icon_Model>>() {
            // The last applied list starts empty, and by the List contract an empty list hashes to
            // 1.
            private List<Join_Categories_Apps_Icon_Model> lastList = new ArrayList<>();

            @Override
            public void onChanged(List<Join_Categories_Apps_Icon_Model> list) {
                if (list == null) {
                    return;
                }
                // Needs more than six items, so a list of six is ignored and seven is applied; a
                // list with the same contents as the last one has the same hash and is skipped
                // too.
                if (list.size() > 6 && list.hashCode() != lastList.hashCode()) {
                    fillIconAdapter(list);
                    lastList = list;
                }
            }
        });

        viewModel.recentApps().observe(getViewLifecycleOwner(), new Observer<List>() {
            // Holds its own last-applied list, separate from the icon observer's.
            private List lastList = new ArrayList<>();

            @Override
            public void onChanged(List list) {
                if (list == null) {
                    return;
                }
                // The bound here is inclusive: five recent apps pass and four are ignored; equal
                // content is skipped by hash as for icons.
                if (list.size() >= 5 && list.hashCode() != lastList.hashCode()) {
                    fillRecentAdapter(list);
                    lastList = list;
                }
            }
        });
    }


    // =====================================================================
    //  SETUP & LAYOUT
    // =====================================================================

    public final void setupViews() {
        if (binding == null) {
            return;
        }
        // Adapters are created first, so bindAdapterListeners finds them non-null and can attach
        // its listeners.
        setupIconList();
        setupRecentList();
        setupPopularList();

        bindAdapterListeners();
    }

    public final void setupIconList() {
        if (getContext() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        // Five columns; only alphabet headers span all five.
        int spanCount = 5;
        int scrollDir = GridLayoutManagerWrapper.VERTICAL;
        RecyclerView recyclerView = binding.firstList;
        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrapper(recyclerView.getContext(), spanCount, scrollDir, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Until the adapter exists, every position is one span wide.
                if (iconAdapter == null) {
                    return 1;
                }
                // Alphabet headers take the whole row
                IconItemType type = IconItemType.fromCode(iconAdapter.getItemViewType(position));
                if (type == IconItemType.TITLE_ALPHABET) {
                    // Matches spanCount, so a header fills its row and the next icon starts a new
                    // row.
                    return 5;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // The span lookup reads iconAdapter, so that field must refer to the adapter set on this
        // list.
        IconAppsAdapter adapter = iconAdapter;
        if (adapter == null) {
            adapter = new IconAppsAdapter();
        }
        iconAdapter = adapter;
        recyclerView.setAdapter(iconAdapter);

        // Icon taps and long presses call the activity directly: they do not clear the selection
        // and do not check the package for emptiness.
        iconAdapter.setListener(new IconAppsAdapter.OnIconAppsClickListener() {
            @Override
            public void onIconLongClick(AdapterIconAppsChangeModel item) {
                if (item == null) return;

                // instanceof also covers a detached fragment, since a null activity is not an
                // instance.
                if (getActivity() instanceof MainV3Activity) {
                    ((MainV3Activity) getActivity()).selectApp(item.nameApp, item.packageApp);
                }
            }

            @Override
            public void onIconClick(AdapterIconAppsChangeModel item) {
                if (item != null) {
                    if (getActivity() instanceof MainV3Activity) {
                        ((MainV3Activity) getActivity()).openApp(item.packageApp);
                    }
                }
            }
        });
    }

    public final void setupPopularList() {
        if (getContext() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        int spanCount = 5;
        int scrollDir = GridLayoutManagerWrapper.VERTICAL;
        RecyclerView recyclerView = binding.secondList;
        PopularAppsAdapter adapter = popularAdapter;
        if (adapter == null) {
            adapter = new PopularAppsAdapter();
        }
        popularAdapter = adapter;

        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrapper(recyclerView.getContext(), spanCount, scrollDir, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(popularAdapter);
    }

    public final void setupRecentList() {
        if (getContext() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        int spanCount = 5;
        int scrollDir = GridLayoutManagerWrapper.VERTICAL;
        RecyclerView recyclerView = binding.thirdList;

        RecentAppsAdapter adapter = recentAdapter;
        if (adapter == null) {
            adapter = new RecentAppsAdapter();
        }
        recentAdapter = adapter;

        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrapper(recyclerView.getContext(), spanCount, scrollDir, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(recentAdapter);
    }

    private void onPopularAppsLoaded(List<JoinPopularAppsModel> list) {
        if (list == null) {
            return;
        }
        // Fewer than five popular apps leaves the grid as it was; five or more are mapped and
        // shown.
        if (list.size() < 5) {
            return;
        }

        // Update adapters
        fillPopularAdapter(list);
    }

    public final void clearSelection() {
        // Returns early when detached; the cast expects a MainV3Activity host.
        if (getActivity() == null) {
            return;
        }
        (((MainV3Activity) getActivity())).clearSelection();
    }


    // =====================================================================
    // DATA BINDING
    // =====================================================================

    public static String getCategoryName(Join_Categories_Apps_Icon_Model item) {
        // A null item or an empty idCtPent falls into the Unknown group.
        if (item != null && StringUtils.getInstance().isNotEmpty(item.idCtPent)) {
            return StringUtils.getInstance().orEmpty(item.idCtPent);
        }
        return "Unknown";
    }

    public final void fillIconAdapter(List<Join_Categories_Apps_Icon_Model> list) {
        if (list == null || getContext() == null) {
            return;
        }
        CrashReporter.getInstance().logDebug("fillDataTo_CategoriesIconAdapter");
        // Preferences are read once per fill, so a changed setting shows only when the next list
        // is applied.
        boolean isSpecialIconsEnabled = LauncherPreferences.getInstance(getContext()).isSpecialIconsEnabled();
        boolean isBackgroundTransparent = LauncherPreferences.getInstance(getContext()).isBgTransparent();
        String bgItemColor = LauncherPreferences.getInstance(getContext()).getBgColor();

        List<AdapterIconAppsChangeWithTypeV4Model> itemList = new ArrayList<>();
        // groupingBy collects into a TreeMap here, so groups follow their names. Item order
        // inside each group keeps the input order.
        Map<String, List<Join_Categories_Apps_Icon_Model>> groupedByCategory = list.stream().collect(Collectors.groupingBy(item -> getCategoryName(item), TreeMap::new, Collectors.toList()));

        // Each group adds one header then its apps; for example, items in groups B, A, B give
        // header A, its app, header B, then both B apps in input order, and since String order
        // puts uppercase first, Zeta sorts before alpha.
        for (Map.Entry<String, List<Join_Categories_Apps_Icon_Model>> entry : groupedByCategory.entrySet()) {
            AdapterIconAppsChangeWithTypeV4Model header = new AdapterIconAppsChangeWithTypeV4Model(IconItemType.TITLE_ALPHABET);
            String categoryName = entry.getKey();
            header.titleAlphabet = categoryName;
            itemList.add(header);
            List<Join_Categories_Apps_Icon_Model> categoryApps = entry.getValue();

            for (Join_Categories_Apps_Icon_Model item : categoryApps) {
                AdapterIconAppsChangeModel ico = AdapterModelMapper.getInstance().toAdapterIconApp(item);

                // Special icons on with a non-empty linkIco give a special white type, transparent
                // or coloured by the background flag; special icons on without a link give
                // ICO_ORIGINAL whatever the background; special icons off give ICO_ORIGINAL on a
                // transparent background, else ICO_ORIGINAL_WITH_BG_COLOR.
                IconItemType itemType;
                if (isSpecialIconsEnabled) {
                    String link_ico = item.linkIco;
                    if (StringUtils.getInstance().isNotEmpty(link_ico)) {
                        if (isBackgroundTransparent) {
                            itemType = IconItemType.ICO_SPECIAL_WHITE_WITH_BG_TRANSPARENT;
                        } else {
                            itemType = IconItemType.ICO_SPECIAL_WHITE_WITH_BG_COLOR;
                        }
                    } else {
                        itemType = IconItemType.ICO_ORIGINAL;
                    }
                } else {
                    if (isBackgroundTransparent) {
                        itemType = IconItemType.ICO_ORIGINAL;
                    } else {
                        itemType = IconItemType.ICO_ORIGINAL_WITH_BG_COLOR;
                    }
                }
                AdapterIconAppsChangeWithTypeV4Model iconWithType = new AdapterIconAppsChangeWithTypeV4Model(itemType);
                // Every icon entry carries the background colour, including types that do not draw
                // it.
                iconWithType.bgColorIco = bgItemColor;
                iconWithType.iconAppsChangeModel = ico;
                itemList.add(iconWithType);
            }
        }
        // The list is built even when there is no adapter, and then dropped.
        if (iconAdapter != null) {
            iconAdapter.enqueueList(itemList);
        }
    }

    public final void fillPopularAdapter(List<JoinPopularAppsModel> appList) {
        if (appList == null) {
            return;
        }
        // onPopularAppsLoaded has already dropped lists shorter than five.
        List<AdapterPopularAppModel> popularApps = AdapterModelMapper.getInstance().toPopularAppAdapterList(appList);
        if (popularAdapter != null) {
            popularAdapter.enqueueList(popularApps);
        }
        CrashReporter.getInstance().logDebug("fillDataTo_PopularAppsAdapter");
    }

    public final void fillRecentAdapter(List appList) {
        // Unlike fillPopularAdapter this needs a context, so a recent list that arrives while the
        // fragment is detached is dropped.
        if (getContext() == null) {
            return;
        }
        if (appList == null) {
            return;
        }
        // The raw list goes straight to the mapper, so its element type is whatever the recentApps
        // stream emits.
        List<AdapterRecentAppModel> recentApps = AdapterModelMapper.getInstance().toRecentAppAdapterList(appList);
        if (recentAdapter != null) {
            recentAdapter.enqueueList(recentApps);
        }
        CrashReporter.getInstance().logDebug("fillDataTo_RecentAppsAdapter");
    }

    /**
     * Opens the app, or its store page when it is not installed. An empty package does nothing.
     */
    public final void launchApp(String packageAndroid) {
        // Returns before the cast when detached, so no app is opened.
        if (getActivity() == null) {
            return;
        }
        if (StringUtils.getInstance().isNotEmpty(packageAndroid)) {
            (((MainV3Activity) getActivity())).openApp(packageAndroid);
        }
    }

    /**
     * Selects the app in the activity, which shows its panel; it is skipped only when the
     * package is empty.
     */
    public final void selectApp(String name, String packageName) {
        // Returns before the cast when detached; the name is passed through unchecked.
        if (getActivity() == null) {
            return;
        }
        if (StringUtils.getInstance().isNotEmpty(packageName)) {
            (((MainV3Activity) getActivity())).selectApp(name, packageName);
        }
    }

}
