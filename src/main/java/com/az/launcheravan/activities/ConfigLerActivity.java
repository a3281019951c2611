/*
 * Sets up the app's first screen and fills its local app tables. onCreate measures the screen into
 * sizeModel before the theme and layout are applied, then sets up consent, Firebase Remote Config
 * defaults and the banner and interstitial ads, and registers the observers. Two separate remote
 * config fetches run: one starts the three server asset loaders, and the other checks the version
 * and package values, which can open blocking dialogs. The stored app list from the view model
 * decides the next step. If the list is empty, the launcher apps are scanned, each icon is written
 * to a PNG file, and the list goes back to the view model. Otherwise each of four tables is
 * counted and filled when it holds too few rows, while the view model's pairs of stored apps and
 * server lists are matched by package on io threads. A loading header shows during this work and
 * hides once filter rows exist or server data fails, and loadingEnded keeps it hidden afterwards.
 */
package com.az.launcheravan.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.az.launcheravan.R;
import com.az.launcheravan.models.SizePhoneModel;
import com.az.launcheravan.models.for_sql.Filter_Categories_App_Model;
import com.az.launcheravan.models.for_sql.Filter_IcoSeverModel;
import com.az.launcheravan.models.for_sql.Filter_SpecialIconServerModel;
import com.az.launcheravan.models.for_sql.OneAppModel;
import com.az.launcheravan.models.server.CategoriesAppModel;
import com.az.launcheravan.models.server.OneCategoriesAppModel;
import com.az.launcheravan.models.server.ResponseIconServerModel;


import app.binding.FragmentHostBinding;
import app.binding.ProgressBinding;
import app.util.AppLauncher;
import app.util.CrashReporter;
import app.util.NumberUtils;
import app.util.ServerConfig;
import app.util.StringUtils;

import assets.AllAssetsLoader;
import assets.CategoriesAssetsLoader;
import assets.SpecialIconAssetsLoader;

import callbacks.DialogCallback;
import callbacks.LoadCallback;
import callbacks.ResultCallback;

import androidx.core.util.Pair;


import dialogs.DialogResult;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import viewmodels.AppListViewModel;

/**
 * Entry activity: measures the screen, sets up consent and ads, applies the
 * remote config and seeds the app tables from the installed launcher apps.
 */
public class ConfigLerActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate after super.onCreate. Its header holds the four loading views and
     * topFrame holds the banner. Methods that touch it check for null because it stays null until
     * then.
     */
    public FragmentHostBinding binding;

    /**
     * Holds the subscriptions for the loading header, toasts, the app scan and the key lookup, and
     * is also passed to the asset loaders. releaseResources disposes it. An RxJava composite that
     * is already disposed also disposes anything added to it later.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The pending listener for one ad-gated action. notifySuccess and notifyResult clear it before
     * they call it, so each listener hears at most one outcome.
     */
    public ResultCallback<Boolean> resultCallback;

    /**
     * Scoped to this activity through ViewModelProvider in onCreate. Observers and insert helpers
     * check it for null and do nothing before it is set.
     */
    public AppListViewModel viewModel;

    /**
     * Filled in onCreate before super.onCreate with the pixel width and height, the density and
     * the top system bar inset. getAdSize divides the width by the density to get dp.
     */
    public SizePhoneModel sizeModel;
    /**
     * Set only when an interstitial has loaded, and cleared on dismissal, on a failed show, on a
     * failed load and in releaseResources. A non-null value therefore means an ad that is ready
     * and has not been shown.
     */
    public InterstitialAd loadedAd;
    /**
     * Created in loadAdView. It follows the activity lifecycle: paused in onPause, resumed in
     * onResume and destroyed in releaseResources.
     */
    public AdView adView;

    /**
     * Receives the button results of every dialog opened through showDialog. Each call to
     * showDialog replaces it, and notifyDialogResult never clears it.
     */
    public DialogCallback<DialogResult> dialogCallback;

    /**
     * Set in initConsentForm. The consent form callbacks read the consent status from it, so they
     * depend on initConsentForm having run first.
     */
    public ConsentInformation consentInformation;

    // Set once the server data has ended, loaded or failed: a later app scan no longer shows the
    // loading header, which nothing would hide again.
    public boolean loadingEnded;

    /**
     * Maps a stored app to its encoded package name, which fetchPackageNames uses as a lookup key.
     * Unlike packageKeyOf, this method has no null guard, so a null entry in the list throws
     * inside the stream.
     */
    private static String packageKeyOfApp(@NonNull OneAppModel element) {
        return StringUtils.getInstance()
            .encodeUrl(element.packageApp);
    }

    /**
     * A static accessor used by the anonymous loader callbacks. It returns null until onCreate has
     * set the view model.
     */
    static AppListViewModel getViewModel(@NonNull ConfigLerActivity activity) {
        return activity.viewModel;
    }

    /**
     * Read by the interstitial callback just after setLoadedAd has stored the ad.
     */
    private static InterstitialAd getLoadedAd(@NonNull ConfigLerActivity activity) {
        return activity.loadedAd;
    }

    /**
     * Stores the ad and returns the stored value. The ad callbacks pass null to mark that no ad is
     * ready.
     */
    private static InterstitialAd setLoadedAd(@NonNull ConfigLerActivity activity, InterstitialAd element) {
        activity.loadedAd =
            element;
        return activity.loadedAd;
    }

    /**
     * Only logs a failed consent info update. Nothing retries it, so no consent form is loaded on
     * that launch.
     */
    private static void logFormError(@NonNull FormError formError) {
        CrashReporter.getInstance()
            .logDebug("formError" + formError.getMessage());
    }

    /**
     * Passes Up navigation to the nav controller in fragmentContainer. It returns false when there
     * is no back stack entry to pop.
     */
    @Override
    public boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.fragmentContainer).navigateUp();
    }

    /**
     * Turns the stored apps into an array of encoded package keys in list order, so two apps give
     * two keys. A null list sends the error "Empty", while an empty list succeeds with an empty
     * array.
     */
    private static void fetchPackageNames(List<OneAppModel> element,
                                          @NonNull SingleEmitter emitter) {
        if (element
            != null) {
            List<String> listStringOfPackageNames =
                element.stream().map(ConfigLerActivity::packageKeyOfApp).collect(Collectors.toList());
            emitter.onSuccess(listStringOfPackageNames.toArray(new String[0]));
        } else {
            emitter.onError(new Exception("Empty"));
        }
    }

    /**
     * The null-safe key mapper: a null app gives an empty key instead of throwing. Apart from that
     * it matches packageKeyOfApp.
     */
    @NonNull
    private static String packageKeyOf(OneAppModel element) {
        return element == null ? "" :
            StringUtils.getInstance()
                .encodeUrl(element.packageApp);
    }

    /**
     * A linear search that matches only when a local encoded key equals the server row's
     * packageApp exactly. Applied to every row, the cost is server rows times stored apps.
     */
    private static boolean containsCategoryPackage(@NonNull List<String> first,
                                                   @NonNull Filter_Categories_App_Model second) {
        for (String r : first) {
            if (r
                .equals(second.packageApp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a fresh row from the package and the category id. Because each field is joined to ""
     * with +, a null field becomes the text "null" and does not stay null.
     */
    private static Filter_Categories_App_Model copyCategoryFilter(Filter_Categories_App_Model element) {
        return element == null ? new Filter_Categories_App_Model("", "") :
            new Filter_Categories_App_Model("" + element.packageApp, "" + element.idCtPent);
    }

    /**
     * pair.first holds the stored apps and pair.second the server categories. The method flattens
     * every category into one row per listed package, tagged with the group's ct. For example, one
     * category with two groups listing 3 and 2 packages gives 5 rows. Only rows whose package
     * matches a stored app key are kept, and they are copied. If no row matches, the emitter gets
     * neither success nor error, so the subscriber is never called.
     */
    static void buildCategoryFilters(@NonNull Pair pair, @NonNull SingleEmitter emitter) {
        List<OneAppModel> firstList = (List<OneAppModel>) pair.first;
        List<CategoriesAppModel> secondList = (List<CategoriesAppModel>) pair.second;

        List<Filter_Categories_App_Model> finalList = new ArrayList<>();
        // No null check is made here because onCategoryFilterData passes only pairs whose two
        // lists are non-null and non-empty.
        for (CategoriesAppModel fl : secondList) {
            List<OneCategoriesAppModel> itemsOne = fl.oneCategoriesAppModels;
            // Categories whose group list is null or empty add no rows. Groups with no package
            // list are skipped the same way below.
            if (itemsOne
                != null && itemsOne
                .size() > 0) {
                for (OneCategoriesAppModel itemOne : itemsOne) {
                    List<String> listFrOne = itemOne
                        .listPackageApps;
                    if (listFrOne
                        != null && listFrOne
                        .size() > 0) {
                        for (String n : listFrOne) {
                            Filter_Categories_App_Model svt = new Filter_Categories_App_Model(n, itemOne.ct);
                            finalList.add(svt);
                        }
                    }
                }
            }
        }
        // The stored app keys are built once, before the filter, and each candidate row is then
        // checked against this list.
        List<String> listPackages = firstList.stream().map(ConfigLerActivity::packageKeyOf)
            .collect(Collectors.toList());

        List<Filter_Categories_App_Model> filteredList = finalList.stream().filter(
            filter -> containsCategoryPackage(listPackages, filter)).collect(Collectors.toList());
        // Only a non-empty result is sent on. An empty match leaves the Single waiting, with no
        // value and no error.
        if (filteredList.size() > 0) {
            emitter.onSuccess(filteredList.stream()
                .map(ConfigLerActivity::copyCategoryFilter)
                .collect(Collectors.toList()));
        }
    }

    /**
     * The same exact-equality search as containsCategoryPackage, run against server icon rows.
     */
    private static boolean containsIconPackage(@NonNull List<String> first, @NonNull ResponseIconServerModel second) {
        for (String n : first) {
            if (n
                .equals(second.packageApp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The link goes first and the package second into the filter model. As in copyCategoryFilter,
     * a null field becomes "null".
     */
    private static Filter_IcoSeverModel toIconFilter(ResponseIconServerModel element) {
        return element == null ? new Filter_IcoSeverModel("", "") :
            new Filter_IcoSeverModel("" + element.linkIco, "" + element.packageApp);
    }

    /**
     * Keeps the server icons whose package matches a stored app key. For example, 3 stored apps
     * and 10 server icons with 2 matching packages give a list of 2 filter rows. When nothing
     * matches, nothing is emitted.
     */
    static void buildIconFilters(@NonNull Pair pair, @NonNull SingleEmitter emitter) {
        List<OneAppModel> firstList = (List<OneAppModel>) pair.first;
        List<ResponseIconServerModel> secondList = (List<ResponseIconServerModel>) pair.second;

        List<String> listPackages = firstList.stream().map(ConfigLerActivity::iconPackageKey)
            .collect(Collectors.toList());

        List<ResponseIconServerModel> filteredList = secondList.stream().filter(
            filter -> containsIconPackage(listPackages, filter)).collect(Collectors.toList());
        if (filteredList.size() > 0) {
            emitter.onSuccess(filteredList.stream()
                .map(ConfigLerActivity::toIconFilter)
                .collect(Collectors.toList()));
        }
    }

    /**
     * The key mapper for icon matching: a null app gives an empty key, and any other app gives its
     * encoded package name.
     */
    private static String iconPackageKey(OneAppModel element) {
        return element == null ? "" :
            StringUtils.getInstance()
                .encodeUrl(element.packageApp);
    }

    /**
     * The key mapper for special icon matching, with the same null handling as iconPackageKey.
     */
    private static String specialPackageKey(OneAppModel element) {
        return element == null ? "" :
            StringUtils.getInstance()
                .encodeUrl(element.packageApp);
    }

    /**
     * The exact-equality package search used for special icon rows.
     */
    private static boolean containsSpecialPackage(@NonNull List<String> first, @NonNull ResponseIconServerModel second) {
        for (String n : first) {
            if (n
                .equals(second.packageApp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies a server row into a special icon filter model, link first and package second. Null
     * fields become "null".
     */
    private static Filter_SpecialIconServerModel toSpecialIconFilter(ResponseIconServerModel element) {
        return element == null ? new Filter_SpecialIconServerModel("", "") :
            new Filter_SpecialIconServerModel("" + element.linkIco, "" + element.packageApp);
    }

    /**
     * The special icon version of buildIconFilters. It emits only when at least one server row
     * matches a stored app, and otherwise leaves the subscriber uncalled.
     */
    static void buildSpecialIconFilters(@NonNull Pair pair, @NonNull SingleEmitter emitter) {
        List<OneAppModel> firstList = (List<OneAppModel>) pair.first;
        List<ResponseIconServerModel> secondList = (List<ResponseIconServerModel>) pair.second;

        List<String> listPackages = firstList.stream().map(ConfigLerActivity::specialPackageKey)
            .collect(Collectors.toList());

        List<ResponseIconServerModel> filteredList = secondList.stream().filter(
            filter -> containsSpecialPackage(listPackages, filter)).collect(Collectors.toList());
        if (filteredList.size() > 0) {
            emitter.onSuccess(filteredList.stream()
                .map(ConfigLerActivity::toSpecialIconFilter)
                .collect(Collectors.toList()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is cleared first, so the window no longer draws under a translucent navigation
        // bar when it is measured.
        getWindow().clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        sizeModel = new SizePhoneModel();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Density is read here; getRealMetrics below fills its own DisplayMetrics, so the
        // resources' shared one keeps the app's sizes.
        sizeModel.setDensity(displayMetrics.density);
        // On API 30 and later, the window bounds give the full size, and the top inset of the
        // system bars, read regardless of visibility, gives the title bar height. For example,
        // 1080 by 2400 bounds with a 63 px top inset set the width to 1080, the height to 2400 and
        // the title bar to 63.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // use WindowMetrics instead of Display metrics
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();

            WindowInsets insets = windowMetrics.getWindowInsets();
            Insets statusBarInsets = insets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars());

            sizeModel.setWidthPixels(bounds.width());
            sizeModel.setHeightPixels(bounds.height());
            sizeModel.setTitleBarHeight(statusBarInsets.top);
        } else {
            // Before API 30, h1 is the app's usable height from the resources' metrics, which
            // leaves out the system bars.
            int h1 = displayMetrics.heightPixels;

            int w2;
            int h2;

            // includes window decorations (statusbar bar/menu bar)
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            w2 = displayMetrics.widthPixels;
            h2 = displayMetrics.heightPixels;
            // This keeps the larger of the two heights, which is in effect h2 whenever the real
            // display is taller. For example, h1 = 2208 and h2 = 2400 give 2400.
            if (h2 > h1) {
                h1 += (h2 - h1);
            }
            sizeModel.setHeightPixels(h1);

            // Looks up the platform dimension for the status bar height. If the lookup returns 0,
            // the title bar height keeps the model's default.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                sizeModel.setTitleBarHeight(getResources().getDimensionPixelSize(resourceId));
            }
            sizeModel.setWidthPixels(w2);
        }
        CrashReporter.getInstance()
            .logDebug("size:" + sizeModel.getWidthPixels() + "_" + sizeModel.getHeightPixels());
        // The theme is set before super.onCreate so it applies before any view is inflated.
        setTheme(R.style.MainTheme);
        super.onCreate(savedInstanceState);
        binding = FragmentHostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ViewModelProvider gives back the same instance after a configuration change, so the
        // stored lists survive rotation.
        viewModel = new ViewModelProvider(this).get(AppListViewModel.class);
        // initAds runs before initObservers, and both run after binding and viewModel exist, which
        // the banner post and the observers need.
        initAds();
        initObservers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This disposes every subscription, destroys the banner and drops the interstitial after
        // the framework's own teardown.
        releaseResources();
    }

    @Override
    public void onPause() {
        // The banner exists only after the post from initAds has run, hence the null checks here
        // and in onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * After this call, later additions to disposables are disposed at once, so no header, toast or
     * scan work runs on a dead activity.
     */
    public void releaseResources() {
        disposables.dispose();
        if (adView != null) {
            adView.destroy();
        }
        loadedAd = null;
    }

    /**
     * Registers three independent LiveData observers. Each one starts its own background match
     * when its pair changes, and they have no order between them.
     */
    public final void observeCombinedFilters() {
        CrashReporter.getInstance()
            .logDebug("combined_Filter_LiveData");

        observeIconFilters();
        observeSpecialIconFilters();
        observeCategoryFilters();
    }

    /**
     * The observer is bound to the activity lifecycle. Each new pair starts a fresh build of
     * category filters on an io thread.
     */
    public final void observeCategoryFilters() {
        if (viewModel == null) return;
        viewModel.getCategoryPairs()
            .observe(this, pair -> onCategoryFilterData((Pair) pair));
    }

    /**
     * Each new pair of stored apps and server icons starts a fresh icon filter build.
     */
    public final void observeIconFilters() {
        if (viewModel == null) return;
        viewModel.getIconPairs()
            .observe(this, pair -> onIconFilterData((Pair) pair));
    }

    /**
     * Each new pair of stored apps and server special icons starts a fresh special icon filter
     * build.
     */
    public final void observeSpecialIconFilters() {
        if (viewModel == null) return;
        viewModel.getSpecialIconPairs()
            .observe(this, pair -> onSpecialIconFilterData((Pair) pair));
    }

    /**
     * Sets the defaults that apply until a fetch activates. With the defaults,
     * checkVersionAndPackage sees version 15, which is not above 15, and this app's own package
     * name, so neither dialog opens.
     */
    public final void configureRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings =
            new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        Map<String, Object> valuesMap = new HashMap<>();
        valuesMap.put("version_server_com_az_launcheravan", 15);
        valuesMap.put("package_com_az_launcheravan", "com.az.launcheravan");

        remoteConfig.setDefaultsAsync(valuesMap);
        // This result is not observed here. The listeners that react to fetched values are
        // attached in fetchRemoteConfigAsync and fetchVersionConfig.
        remoteConfig.fetchAndActivate();
    }

    public void notifyResult(String message) {
        // Each gated action hears one outcome: a later load's failure must not re-run it.
        ResultCallback<Boolean> callback = resultCallback;
        resultCallback = null;
        if (callback != null) {
            callback.onError(message);
        }
    }

    /**
     * Loads an interstitial with the key_reward_id unit. Once loaded, the ad is stored and given a
     * full-screen callback. Dismissal reports success and a failed show reports an error, and both
     * clear the ad. A failed load clears the ad and reports its message to any pending callback.
     * Nothing reloads after a dismissal, so the next ad load starts from setResultCallback.
     */
    public final void loadInterstitialAd() {
        if (isFinishing()) return;
        InterstitialAd.load(this, getString(R.string.key_reward_id), new AdRequest.Builder().build(),
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The ad is stored first so that getLoadedAd on the next line returns this ad
                    // and can attach the callback to it.
                    setLoadedAd(ConfigLerActivity.this, interstitialAd);
                    getLoadedAd(ConfigLerActivity.this).setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The ad is cleared before notifySuccess. If the callback then
                                // calls setResultCallback, it reaches the load path and does not
                                // show the dismissed ad again.
                                setLoadedAd(ConfigLerActivity.this, null);
                                notifySuccess();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                setLoadedAd(ConfigLerActivity.this, null);
                                notifyResult(adError.getMessage());
                            }
                        });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    setLoadedAd(ConfigLerActivity.this, null);
                    notifyResult(loadAdError.getMessage());
                }
            });
    }

    /**
     * Hides the loading header on the main thread.
     */
    public void hideLoading() {
        // The flag is set before the view work is queued. showLoadingViews reads it when it runs,
        // so a show queued earlier also does nothing.
        loadingEnded = true;
        // Scheduling on the main thread lets callers on any thread use this method. The visibility
        // changes run later as a main-thread task.
        Disposable disposable = Completable.fromAction(this::hideLoadingViews)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe();
        disposables.add(disposable);
    }

    /**
     * The consent request and the remote config defaults start first. The banner is posted to
     * topFrame so that it runs from the UI message queue after the content view is set. If binding
     * is null, the interstitial load is skipped too.
     */
    public void initAds() {
        initConsentForm();
        configureRemoteConfig();
        if (binding == null) return;
        binding.topFrame.post(this::loadAdView);
        loadInterstitialAd();
    }

    /**
     * Queued on the main thread like hideLoading. When it runs, showLoadingViews does nothing if
     * loading has already ended.
     */
    public void showLoading() {
        Disposable disposable = Completable.fromAction(this::showLoadingViews)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe();
        disposables.add(disposable);
    }

    /**
     * The success counterpart of notifyResult, with the same clearing of the listener before the
     * call.
     */
    public void notifySuccess() {
        ResultCallback<Boolean> callback = resultCallback;
        resultCallback = null;
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /**
     * Present an ad with a result callback
     *
     * @param callback result
     */
    public void setResultCallback(ResultCallback<Boolean> callback) {
        // A null callback is ignored and leaves any earlier pending callback in place.
        if (callback == null) return;
        this.resultCallback = callback;
        // try playing an existing ad
        if (loadedAd != null) {
            loadedAd.show(this);
        }
        // otherwise start loading one and report that none was ready
        else {
            // The callback hears "empty" at once and is cleared. The ad being loaded then waits in
            // loadedAd for the next call.
            loadInterstitialAd();
            notifyResult("empty");
        }
    }

    /**
     * Display a two-button confirmation dialog and report the
     * chosen button to the given callback.
     *
     * @param callback the DialogCallback instance
     */
    public void showConfirmDialog(DialogCallback<DialogResult> callback) {
        if (isFinishing() || callback == null) return;

        // The title, body and button labels all come from string resources. The body text is the
        // yes resource and the confirm button is txt_update_confirm.
        String title = getString(R.string.confirm_title);
        String message = getString(R.string.yes);
        String confirm = getString(R.string.txt_update_confirm);
        String cancel = getString(R.string.txt_cancel);

        showDialog(title, message, confirm, cancel, callback);
    }

    public final void showDialog(String title, String message, String confirm, String cancel, DialogCallback<DialogResult> callback) {
        if (isFinishing() || callback == null) return;

        // The callback is stored before the title check so that the immediate KEY_CANCEL below
        // reaches it.
        dialogCallback = callback;
        // An empty title or confirm label opens no dialog and reports KEY_CANCEL at once. For
        // example, a title of "" calls the callback with KEY_CANCEL.
        if (!StringUtils.getInstance()
            .isNotEmpty(title) || !StringUtils.getInstance()
            .isNotEmpty(confirm)) {
            notifyDialogResult(DialogResult.KEY_CANCEL);
        } else {
            AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
            builder.setTitle(title);
            // The dialog cannot be cancelled, so only one of the two buttons closes it, and each
            // button reports one result.
            builder.setCancelable(false);
            builder.setMessage(message);

            builder.setPositiveButton(confirm, this::onPositiveClicked);
            builder.setNegativeButton(cancel, this::onNegativeClicked);
            builder.show();
        }
    }

    /**
     * Ask the user to update; the only button opens the store and closes the app.
     */
    public final void showUpdateDialog() {
        // There is no negative button and the dialog cannot be cancelled, so the only way out is
        // to open the store and finish.
        if (isFinishing()) return;
        AlertDialog.Builder builder =
            new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.txt_update_title));
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.txt_update_message));
        builder.setPositiveButton(getString(R.string.txt_update), this::onExitConfirmed);
        builder.show();
    }

    /**
     * Point the user to the package named in the remote config and close the app.
     *
     * @param entry package name from the remote config
     */
    public final void showOpenStoreDialog(String entry) {
        // The package name from the remote config is encoded before it is passed to openStorePage,
        // and the activity then finishes.
        if (isFinishing()) return;
        AlertDialog.Builder builder =
            new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.txt_app_moved));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.txt_open_store),
            (dialog, i) -> onOpenStoreClicked(entry, dialog, i));
        builder.show();
    }

    /**
     * Clicks are ignored while the activity is finishing. Otherwise the dialog is dismissed before
     * the result is reported.
     */
    private void onPositiveClicked(@NonNull DialogInterface dialog, int i) {
        if (isFinishing()) return;
        dialog.dismiss();
        notifyDialogResult(DialogResult.KEY_POSITIVE_BUTTON);
    }

    private void onNegativeClicked(@NonNull DialogInterface dialog, int i) {
        if (isFinishing()) return;
        dialog.dismiss();
        notifyDialogResult(DialogResult.KEY_NEGATIVE_BUTTON);
    }

    /**
     * Opens the launcher's own store page, then dismisses the dialog and finishes this activity.
     */
    private void onExitConfirmed(@NonNull DialogInterface dialog, int i) {
        if (isFinishing()) return;
        AppLauncher.getInstance().openLauncherStorePage(this);
        dialog.dismiss();
        finish();
    }

    /**
     * Opens the store page for the encoded package name from the remote config, then closes this
     * activity.
     */
    private void onOpenStoreClicked(@NonNull String entry, @NonNull DialogInterface dialog, int i) {
        if (isFinishing()) return;
        AppLauncher.getInstance().openStorePage(this, StringUtils.getInstance()
                .encodeUrl(entry));
        dialog.dismiss();
        finish();
    }

    /**
     * Sets each of the four header views to INVISIBLE, which keeps their layout space. A view is
     * changed only when it is not already invisible.
     */
    private void hideLoadingViews() {
        if (binding == null) return;
        ProgressBinding header = binding.header;
        if (header.rootLayout.getVisibility() != View.INVISIBLE) {
            header.rootLayout.setVisibility(View.INVISIBLE);
        }

        if (header.labelText.getVisibility() != View.INVISIBLE) {
            header.labelText.setVisibility(View.INVISIBLE);
        }

        if (header.divider.getVisibility() != View.INVISIBLE) {
            header.divider.setVisibility(View.INVISIBLE);
        }

        if (header.progressBar.getVisibility() != View.INVISIBLE) {
            header.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    private void showLoadingViews() {
        // Once loadingEnded is set, the header is never shown again, because nothing would hide it
        // later.
        if (binding == null || loadingEnded) return;
        ProgressBinding header = binding.header;
        if (header.rootLayout.getVisibility() != View.VISIBLE) {
            header.rootLayout.setVisibility(View.VISIBLE);
        }

        // The label text is set only when the label turns visible, so it is assigned once per
        // show.
        if (header.labelText.getVisibility() != View.VISIBLE) {
            header.labelText.setVisibility(View.VISIBLE);
            header.labelText.setText(StringUtils.getInstance()
                    .toDisplayText(getString(R.string.retrieving_data)));
        }

        if (header.divider.getVisibility() != View.VISIBLE) {
            header.divider.setVisibility(View.VISIBLE);
        }

        if (header.progressBar.getVisibility() != View.VISIBLE) {
            header.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Report the results from a dialog box.
     *
     * @param result the dialog result
     */
    public final void notifyDialogResult(@Nullable DialogResult result) {
        // A null result or a missing callback is ignored. The callback is not cleared, so it can
        // receive several results.
        if (result != null && dialogCallback != null) {
            dialogCallback.onResult(result);
        }
    }

    public void showMessage(@NonNull String message) {
        // A finishing activity or an empty message returns before any work is queued.
        if (isFinishing() || !StringUtils.getInstance()
            .isNotEmpty(message)) {
            return;
        }

        // The message is checked again inside the completable. An empty one reports an error, and
        // only success shows the toast.
        Disposable disposable = Completable.create(emitter -> checkNotEmpty(message, emitter))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> showToast(message));
        disposables.add(disposable);
    }

    /**
     * Called only from the success path of showMessage, on the main thread.
     */
    private void showToast(String message) {
        StringUtils.getInstance()
            .showToast(ConfigLerActivity.this, message);
    }

    /**
     * The completable's check: a non-empty message completes it and an empty one fails it with
     * "Title Empty".
     */
    private static void checkNotEmpty(String message, @NonNull CompletableEmitter emitter) {
        if (StringUtils.getInstance()
            .isNotEmpty(message)) {
            emitter.onComplete();
        } else {
            emitter.onError(new Exception("Title Empty"));
        }
    }

    /**
     * Asks the User Messaging Platform for the current consent state. On success it may go on to
     * load the form, and a failure is only logged.
     */
    public final void initConsentForm() {
        if (isFinishing()) return;
        ConsentRequestParameters consentRequestParameters =
            new ConsentRequestParameters
                .Builder()
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                consentRequestParameters,
                this::onConsentUpdateSuccess,
                ConfigLerActivity::logFormError);
    }

    /**
     * Loads the consent form. A loaded form goes to showConsentFormIfRequired, and a failed load
     * is only logged.
     */
    public void requestConsentForm() {
        UserMessagingPlatform
            .loadConsentForm(
                this,
                this::showConsentFormIfRequired,
                ConfigLerActivity::onConsentFormLoadFailed
            );
    }

    private void showConsentFormIfRequired(ConsentForm element) {
        // 2: consent required
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED)

            element.show(this, this::onConsentInfoUpdated);
    }

    /**
     * When a shown form closes without OBTAINED, the form is loaded again. It is shown again only
     * while the status is still REQUIRED, so a status such as NOT_REQUIRED ends the loop.
     */
    private void onConsentInfoUpdated(@Nullable FormError formError) {
        // 3: consent obtained
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
            CrashReporter.getInstance()
                .logDebug("consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED");
        } else {
            requestConsentForm();
        }
    }

    private static void onConsentFormLoadFailed(FormError formError) {
        CrashReporter.getInstance()
            .logDebug("onConsentFormLoadFailure:" + formError);
    }

    /**
     * Fails with "Empty ACTION_MAIN" if no activity resolves a bare main intent. Otherwise it
     * shows the header and queries every CATEGORY_LAUNCHER activity with MATCH_ALL, using the
     * flags wrapper on API 33 and later. Each activity from another package whose icon has a
     * positive intrinsic size is drawn into an ARGB_8888 bitmap, saved privately as the package
     * name plus ".png", and added with its label. A package with several launcher activities gives
     * one entry per activity, and all of them write the same file.
     */
    private void queryLauncherApps(@NonNull SingleEmitter emitter) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        if (mainIntent.resolveActivity(getPackageManager()) == null) {
            emitter.onError(new Exception("Empty ACTION_MAIN"));
            return;
        }
        showLoading();
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> list;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list = getApplicationContext().getPackageManager().queryIntentActivities(
                mainIntent, PackageManager.ResolveInfoFlags.of(
                    PackageManager.MATCH_ALL));
        } else {
            list = getApplicationContext().getPackageManager().queryIntentActivities(
                mainIntent, PackageManager.MATCH_ALL);
        }
        List<OneAppModel> dataList = new ArrayList<>();
        for (ResolveInfo resolveInfo : list) {
            String packageName = resolveInfo.activityInfo.packageName;
            // This app's own launcher activity is left out of the list.
            if (!packageName.equals(getPackageName())) {
                Drawable icon = resolveInfo.activityInfo.loadIcon(getPackageManager());
                // An icon whose intrinsic width or height is zero or negative cannot size a
                // bitmap, so that app is skipped and no entry is added for it.
                if (icon.getIntrinsicHeight() > 0 && icon.getIntrinsicWidth() > 0) {
                    Bitmap bmp = Bitmap.createBitmap(
                        icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    icon.draw(canvas);
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 0, bs);
                    Bitmap.createBitmap(
                        icon.getIntrinsicWidth(), icon.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                    String saveName = packageName + ".png";
                    String nameApp = resolveInfo.activityInfo.loadLabel(getPackageManager()).toString();
                    // The stream is closed by try-with-resources. An app is added only after its
                    // icon file has been written, and an IOException drops that app from the list.
                    try (FileOutputStream out =
                             getApplicationContext().openFileOutput(saveName, Context.MODE_PRIVATE)) {
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                        OneAppModel app = new OneAppModel();
                        app.packageApp = packageName;
                        app.nameApp = nameApp;
                        dataList.add(app);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Bitmaps from createBitmap with a size and config are mutable, so each
                        // one is recycled after use.
                        if (bmp.isMutable()) {
                            bmp.recycle();
                        }
                    }
                }
            }
        }
        // The list may be empty if no other package passed the checks. It is still sent as a
        // success.
        emitter.onSuccess(dataList);
    }

    /**
     * Called on an io thread, as set by the observeOn in queryInstalledApps.
     */
    private void pushAppsToViewModel(@NonNull List<OneAppModel> element) {
        if (viewModel != null) {
            viewModel.setAppList(element);
        }
    }

    private void onConsentUpdateSuccess() {
        CrashReporter.getInstance()
            .logDebug("onConsentInfoUpdateSuccess");
        // The form is requested only when the User Messaging Platform reports that one is
        // available.
        if (consentInformation.isConsentFormAvailable()) requestConsentForm();
    }

    /**
     * The two fetchAndActivate calls run independently: one leads to the asset loaders and the
     * other to the version check. The app list and filter observers are then registered.
     */
    public void initObservers() {
        fetchRemoteConfigAsync();
        fetchVersionConfig();
        observeAppList();
        observeCombinedFilters();
    }

    /**
     * Shows the fetch error through the application context.
     */
    private void onRemoteConfigError(@NonNull Exception element) {
        StringUtils.getInstance()
            .showFetchError(getApplicationContext(), element);
    }

    /**
     * Each emission of the stored list decides again between scanning the launcher apps and
     * counting the tables.
     */
    public final void observeAppList() {
        if (viewModel != null) {
            viewModel.getAllApps()
                .observe(this, apps -> onAppsLoaded((List<OneAppModel>) apps));
        }
    }

    /**
     * The three asset loaders start only after a successful fetch. On failure the task error is
     * shown, no assets are loaded and the loading header hides.
     */
    private void onRemoteConfigFetched(@NonNull Task element) {
        if (element.isSuccessful()) {
            // The server config is refreshed before the loaders start.
            ServerConfig.getInstance()
                .refreshConfig();
            observeAllAssets();
            observeCategoryAssets();
            observeSpecialIconAssets();
            CrashReporter.getInstance()
                .logDebug("callFetchAndActivate_DataAssets");
        } else {
            StringUtils.getInstance()
                .showTaskError(this, element);
            // No server lists will come: the loading header has nothing left to wait for.
            hideLoading();
        }
    }

    /**
     * The complete listener sees both success and failure. On failure the failure listener also
     * fires, so a failed fetch shows both the task error and the fetch error.
     */
    public final void fetchRemoteConfigAsync() {
        FirebaseRemoteConfig.getInstance()
            .fetchAndActivate()
            .addOnCompleteListener(this::onRemoteConfigFetched)
            .addOnFailureListener(this::onRemoteConfigError);
    }

    /**
     * The failure listener for the version fetch. It shows the same kind of fetch error as
     * onRemoteConfigError.
     */
    private void onSecondaryConfigError(@NonNull Exception element) {
        StringUtils.getInstance()
            .showFetchError(getApplicationContext(), element);
    }

    /**
     * The version and package check runs only after a successful fetch, and always on the freshly
     * activated values.
     */
    public final void fetchVersionConfig() {
        FirebaseRemoteConfig.getInstance()
            .fetchAndActivate()
            .addOnCompleteListener(this::onVersionConfigFetched)
            .addOnFailureListener(this::onSecondaryConfigError);
    }

    /**
     * The header hides only once at least one filter row exists. A null or zero count keeps it
     * showing.
     */
    private void onFilterCountChanged(Integer element) {
        if (element != null
            && element > 0) {
            CrashReporter.getInstance()
                .logDebug("getCountAllDataFilterLiveData:" + element);

            hideLoading();
        }
    }

    /**
     * Starts the four table counts with the package keys, then watches the filter row count that
     * ends the loading header.
     */
    private void onCountsReady(@NonNull List<OneAppModel> first, @NonNull String[] second) {
        if (viewModel == null) return;
        observeRecentCounts(first, second);
        observeShortcutCounts(first, second);
        observePopularCounts(first, second);
        observeAlphabetCounts(first, second);
        viewModel.hasAllFilterRows(second)
            .observe(this, count -> onFilterCountChanged((Integer) count));
    }

    /**
     * Refreshes the server config before the version and package check. A failed fetch only shows
     * the task error.
     */
    private void onVersionConfigFetched(@NonNull Task element) {
        if (element.isSuccessful()) {
            ServerConfig.getInstance()
                .refreshConfig();
            checkVersionAndPackage();
        } else {
            StringUtils.getInstance()
                .showTaskError(this, element);
        }
    }

    /**
     * The version text is read as a number and cut to an int before the test. "16" gives 16 and
     * shows the update dialog, while "15.9" gives 15 and does not. Separately, any non-empty
     * package name other than this app's opens the store dialog, so both dialogs can appear.
     */
    public final void checkVersionAndPackage() {
        String vse = FirebaseRemoteConfig.getInstance()
            .getString("version_server_com_az_launcheravan");
        double v =
            NumberUtils.getInstance()
                .extractNumber(vse);

        if ((int) v > 15) {
            showUpdateDialog();
        }

        String entry = FirebaseRemoteConfig.getInstance()
            .getString("package_com_az_launcheravan");
        if (StringUtils.getInstance()
            .isNotEmpty(entry) && !entry.equals("com.az.launcheravan")) {
            showOpenStoreDialog(entry);
        }
    }

    /**
     * Each count emission is passed to insertAlphabetIfEmpty with the stored list.
     */
    public final void observeAlphabetCounts(List<OneAppModel> element, String[] second) {
        if (viewModel == null) return;
        viewModel.countAlphabetRows(second)
            .observe(this, itemCount -> insertAlphabetIfEmpty(
                element,
                (Integer) itemCount));
    }

    /**
     * Each count emission is passed to insertRecentIfEmpty with the stored list.
     */
    public final void observeRecentCounts(List<OneAppModel> element, String[] second) {
        if (viewModel == null) return;
        viewModel.countRecentRows(second)
            .observe(this, itemCount ->
                insertRecentIfEmpty(element, (Integer) itemCount));
    }

    /**
     * Each count emission is passed to insertShortcutIfEmpty with the stored list.
     */
    public final void observeShortcutCounts(List<OneAppModel> element, String[] second) {
        if (viewModel == null) return;
        viewModel.countShortcutRows(second)
            .observe(this, itemCount -> insertShortcutIfEmpty(
                element,
                (Integer) itemCount));
    }

    /**
     * Each count emission is passed to insertPopularIfEmpty with the stored list.
     */
    public final void observePopularCounts(List<OneAppModel> element, String[] second) {
        if (viewModel == null) return;
        viewModel.countPopularRows(second)
            .observe(this, itemCount -> insertPopularIfEmpty(
                element,
                (Integer) itemCount));
    }

    /**
     * Returns unless both lists are non-null and non-empty. The build runs on an io thread, and
     * its result goes to ConfigCategoriesCallback.
     */
    private void onCategoryFilterData(@NonNull Pair element) {
        if (element.first == null
            || element.first != null && ((List) element.first)
            .size() <= 0)
            return;
        if (element.second == null
            || element.second != null && ((List) element.second)
            .size() <= 0)
            return;
        Single.create(emitter -> buildCategoryFilters(element, emitter))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new ConfigCategoriesCallback(this));
    }

    private void onIconFilterData(@NonNull Pair element) {
        //first list
        if (element.first == null
            || element.first != null && ((List) element.first)
            .size() <= 0)
            return;
        //second list
        if (element.second == null
            || element.second != null && ((List) element.second)
            .size() <= 0)
            return;

        // The icon match runs on an io thread, and its list goes to ConfigAppsCallback.
        Single.create(emitter -> buildIconFilters(element, emitter))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new ConfigAppsCallback(this));
    }

    private void onSpecialIconFilterData(@NonNull Pair element) {
        //first list
        if (element.first == null
            || element.first != null && ((List) element.first)
            .size() <= 0)
            return;
        //second list
        if (element.second == null
            || element.second != null && ((List) element.second)
            .size() <= 0)
            return;

        // The special icon match runs on an io thread, and its list goes to
        // ConfigSpecialIconCallback.
        Single.create(emitter -> buildSpecialIconFilters(element, emitter))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new ConfigSpecialIconCallback(this));
    }

    private void insertAlphabetIfEmpty(@NonNull List<OneAppModel> element, Integer itemCount) {
        // A null count counts as empty. The alphabet table is filled when it holds fewer than 2
        // rows, so 1 row triggers the insert and 2 rows do not.
        if (itemCount == null || itemCount != null && itemCount < 2) {
            CrashReporter.getInstance()
                .logDebug("checkCount_AndFirstInsert_Alphabet");

            insertAlphabetToSql(element);
        }
    }

    private void insertRecentIfEmpty(@NonNull List<OneAppModel> element, Integer itemCount) {
        // The recent table is filled when it holds fewer than 5 rows. For example, 4 rows trigger
        // the insert and 5 rows skip it.
        if (itemCount == null || itemCount != null && itemCount < 5) {
            CrashReporter.getInstance()
                .logDebug("checkCount_AndFirstInsert_Recent");

            insertRecentToSql(element);
        }
    }

    private void insertPopularIfEmpty(@NonNull List<OneAppModel> element, Integer itemCount) {
        // The popular table uses the same threshold of 5 rows as the recent table.
        if (itemCount == null || itemCount != null && itemCount < 5) {
            CrashReporter.getInstance()
                .logDebug("checkCount_AndFirstInsert_Popular");

            insertPopularToSql(element);
        }
    }

    private void insertShortcutIfEmpty(@NonNull List<OneAppModel> element, Integer itemCount) {
        // The shortcut table needs 6 rows, so a count of 5 still triggers the insert.
        if (itemCount == null || itemCount != null && itemCount < 6) {
            CrashReporter.getInstance()
                .logDebug("checkCount_AndFirstInsert_Shortcut");
            insertShortcutToSql(element);
        }
    }

    public void insertAlphabetToSql(List<OneAppModel> element) {
        // A null or empty list inserts nothing. The log line is written only when the view model
        // exists.
        if (element != null && element.size() >= 1) {
            if (viewModel != null) {
                viewModel.insertAlphabetApps(element);
                CrashReporter.getInstance()
                    .logDebug("firstInsertAlphabetToSql");
            }
        }
    }

    public final void insertPopularToSql(List<OneAppModel> element) {
        // A null or empty list inserts nothing. The log line is written even when the view model
        // is missing.
        if (element != null && element.size() >= 1) {
            if (viewModel != null) {
                viewModel.insertPopularApps(element);
            }
            CrashReporter.getInstance()
                .logDebug("firstInsertPopularToSql");
        }
    }

    public final void insertRecentToSql(List<OneAppModel> element) {
        // The same guard as the popular insert: a non-empty list is required, and the view model
        // is checked separately.
        if (element != null && element.size() >= 1) {
            if (viewModel != null) {
                viewModel.insertRecentApps(element);
            }
            CrashReporter.getInstance()
                .logDebug("firstInsertRecentToSql");
        }
    }

    public final void insertShortcutToSql(List<OneAppModel> element) {
        // The same guard as the other inserts, writing the list into the shortcut table.
        if (element != null && element.size() >= 1) {
            if (viewModel != null) {
                viewModel.insertShortcutApps(element);
            }
            CrashReporter.getInstance()
                .logDebug("firstInsert_SqlShortcut_V1Model_ListToSQL");
        }
    }

    /**
     * The loader is given disposables, so its subscription ends in releaseResources. Success
     * stores the icons in the view model, which feeds the icon pair. Only an error hides the
     * header here, because on success hiding waits for filter rows.
     */
    public final void observeAllAssets() {
        AllAssetsLoader.getInstance()
            .observe(this, disposables, new LoadCallback<List<ResponseIconServerModel>, Exception>() {
                @Override
                public void onSuccess(@NonNull List<ResponseIconServerModel> element) {
                    if (getViewModel(ConfigLerActivity.this) != null) {
                        getViewModel(ConfigLerActivity.this).setServerIcons(element);
                    }
                    CrashReporter.getInstance()
                        .logDebug("DataAll_ICo_Assets");
                }

                @Override
                public void onError(Exception element) {
                    hideLoading();
                }
            });
    }

    /**
     * The same pattern for special icons: success stores them in the view model, and an error ends
     * the loading header.
     */
    public final void observeSpecialIconAssets() {
        SpecialIconAssetsLoader.getInstance()
            .observe(this, disposables, new LoadCallback<List<ResponseIconServerModel>, Exception>() {
                @Override
                public void onSuccess(@NonNull List<ResponseIconServerModel> element) {
                    if (getViewModel(ConfigLerActivity.this) != null) {
                        getViewModel(ConfigLerActivity.this).setServerSpecialIcons(element);
                    }
                    CrashReporter.getInstance()
                        .logDebug("DataAll_Special_ICo_Assets");
                }

                @Override
                public void onError(Exception element) {
                    hideLoading();
                }
            });
    }

    /**
     * The same pattern for categories: success feeds the category pair, and an error hides the
     * header.
     */
    public final void observeCategoryAssets() {
        CategoriesAssetsLoader.getInstance()
            .observe(this, disposables, new LoadCallback<List<CategoriesAppModel>, Exception>() {
                @Override
                public void onSuccess(@NonNull List<CategoriesAppModel> element) {
                    if (getViewModel(ConfigLerActivity.this) != null) {
                        getViewModel(ConfigLerActivity.this).setServerCategories(element);
                    }
                    CrashReporter.getInstance()
                        .logDebug("DataCategoriesApps_Assets");
                }

                @Override
                public void onError(Exception element) {
                    hideLoading();
                }
            });
    }

    public final AdSize getAdSize() {
        // Ad width in dp, from the measured screen width or else the display metrics.
        int adWidth;
        // sizeModel is set in onCreate, so the fallback applies only to calls made earlier. For
        // example, 1080 px at density 2.75 gives 392 dp.
        if (sizeModel == null) {
            DisplayMetrics display = getResources().getDisplayMetrics();
            adWidth = (int) (display.widthPixels / display.density);
        } else {
            adWidth = (int) (sizeModel.getWidthPixels() / sizeModel.getDensity());
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public final void loadAdView() {
        if (isFinishing()) return;
        if (binding == null) return;
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.key_banner_id));
        // Old children of topFrame are removed, so the frame holds only the new banner.
        binding.topFrame.removeAllViews();
        binding.topFrame.addView(adView);
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        AdRequest adRequest =
            new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Collect the launchable apps in the background and hand them to the view model.
     */
    public final void queryInstalledApps() {
        CrashReporter.getInstance()
            .logDebug("save_ListAppTo_SQLite");
        // The scan and the hand-off both run on io threads, and the subscription is tied to
        // disposables.
        Disposable disposable = Single.create(this::queryLauncherApps)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(apps -> pushAppsToViewModel((List<OneAppModel>) apps));
        disposables.add(disposable);
    }

    public int getTitleBarHeight() {
        // Returns 0 before onCreate has measured the screen and clamps any negative height to 0.
        if (sizeModel == null) return 0;
        return Math.max(sizeModel.getTitleBarHeight(), 0);
    }

    private void onAppsLoaded(@Nullable List<OneAppModel> element) {
        // A null or empty stored list starts a scan of the launcher apps. A non-empty list goes on
        // to the table counts.
        if (element == null || element.size() < 1) {
            queryInstalledApps();
        } else {
            CrashReporter.getInstance()
                .logDebug("loadData_OneApp ConfigLer");
            observeTableCounts(element);
        }
    }

    /**
     * Resolve the package keys of the stored apps, then watch the table counts.
     *
     * @param element Packages
     */
    public final void observeTableCounts(List<OneAppModel> element) {
        // The header shows first. The keys are computed on the main thread, and both the list and
        // the keys go to onCountsReady.
        showLoading();
        Disposable disposable = Single.create(emitter -> fetchPackageNames(element, emitter))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(first -> onCountsReady(element, (String[]) first));
        disposables.add(disposable);
    }
}
