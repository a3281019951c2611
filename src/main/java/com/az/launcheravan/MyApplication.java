/*
 * Wires app-open ads, push-notification opens and crash reporting into the application process.
 * onCreate starts the SDKs, registers this object for activity callbacks and for process lifecycle
 * events, and creates the AppOpenAdManager. Activity starts keep currentActivity up to date. Each
 * time the process comes to the foreground, onStart resets adStatus, builds the shared
 * FullScreenAdListener once, and asks the manager to show an ad over FirstScreenActivity. The
 * manager loads and caches one ad at a time, expires it after four hours and reloads after each
 * dismissal or failure, while listener events become AdState values passed to the listener
 * registered through showAd.
 */
package com.az.launcheravan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;



import app.ads.appopen.AppOpenAdLoader;

import com.az.launcheravan.activities.FirstScreenActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Date;

import app.util.CrashReporter;



/**
 * currentActivity, activityListener, adCallback and adStatus are shared between showAd, onStart
 * and the listener callbacks, so changing one of these paths affects the others.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Set by showAd and onActivityStarted; the callbacks forward results only while this is a
     * FirstScreenActivity.
     */
    private Activity currentActivity;
    /**
     * Null until showAd is first called; until then the callbacks update adStatus but notify
     * nobody.
     */
    private FirstScreenActivity.AdStateListener activityListener;
    /**
     * Stays null until the first process onStart; a showAd call before then passes null, and
     * showAdIfAvailable ignores a null listener.
     */
    private FullScreenAdListener adCallback;
    /**
     * Last known ad outcome, read from outside; onStart resets it to NONE on every return to the
     * foreground.
     */
    public FirstScreenActivity.AdState adStatus = FirstScreenActivity.AdState.NONE;

    /**
     * Created in onCreate; the static AdManager helpers dereference it, so it must exist before
     * they run.
     */
    private AppOpenAdManager appOpenManager;

    /**
     * A launch URL takes precedence and opens a VIEW intent; otherwise, additional data reopens
     * FirstScreenActivity; with neither, nothing happens. NEW_TASK is needed because these starts
     * come from the application context, not an activity.
     */
    private void openNotificationTarget(OSNotificationOpenedResult result) {
        if (result == null || result.getNotification() == null) return;
        OSNotification notification = result.getNotification();
        String launchUrl = notification.getLaunchURL();
        if (launchUrl != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchUrl));
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(browserIntent);
        } else if (notification.getAdditionalData() != null) {
            Intent myIntent = new Intent(getApplicationContext(), FirstScreenActivity.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(myIntent);
        }
    }

    /**
     * Only raises adStatus to ADS_SHOWED_FULL_SCREEN when an unexpired ad is cached; it never
     * lowers the status.
     */
    public void refreshAdState() {
        CrashReporter.getInstance().logDebug("checkAdsFromActivity:" + AppOpenAdManager.isAdReady(appOpenManager));
        if(AppOpenAdManager.isAdReady(appOpenManager)) {
            adStatus = FirstScreenActivity.AdState.ADS_SHOWED_FULL_SCREEN;
        }
    }

    /**
     * Called from onCreate after the other SDKs are set up.
     */
    private void initOneSignal() {
        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.initWithContext(this);

        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // Every opened notification is routed to openNotificationTarget.
        OneSignal.setNotificationOpenedHandler((OSNotificationOpenedResult result) -> openNotificationTarget(result));
    }

    /**
     * Stores the activity and listener before showing, so the callbacks report to this caller;
     * only a FirstScreenActivity triggers a show.
     */
    public void showAd(Activity activity, FirstScreenActivity.AdStateListener listener) {
        currentActivity = activity;
        this.activityListener = listener;
        if(activity instanceof FirstScreenActivity) {
            AppOpenAdManager.showAdFrom(appOpenManager, currentActivity, adCallback);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an ad is showing, activities that start keep currentActivity pointing at the
        // activity that asked for the ad.
        if (AppOpenAdManager.isShowing(appOpenManager)) return;
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    /**
     * Lifecycle callbacks are registered first so activity starts are tracked from the beginning;
     * the manager is created here because onStart and showAd pass it to the static helpers.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        FirebaseApp.initializeApp(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        MobileAds.initialize(this, MyApplication::onAdsInitialized);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenManager = new AppOpenAdManager();
        initOneSignal();

        // Errors RxJava cannot deliver to a subscriber are sent to logError instead of the default
        // handler.
        RxJavaPlugins.setErrorHandler(MyApplication::logError);

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }
    private static void logError(Throwable throwable) {
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {

    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Runs when the whole process moves to the foreground, not for each activity, so each return
     * to the app is one chance to show an ad.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        CrashReporter.getInstance().logDebug("onStart DefaultLifecycleObserver.super.onStart(owner)" + currentActivity);
        adStatus = FirstScreenActivity.AdState.NONE;
        if (adCallback == null) {
            // Built once and reused. Each callback first records adStatus and then forwards it
            // only if a listener exists and currentActivity is a FirstScreenActivity.
            adCallback = new FullScreenAdListener() {
                @Override
                public void onAdShown() {
                    adStatus = FirstScreenActivity.AdState.ADS_SHOWED_FULL_SCREEN;
                    CrashReporter.getInstance().logDebug("onStart: onAdsShowedFullScreen");
                    if (activityListener != null) {
                        if (currentActivity instanceof FirstScreenActivity) {
                            activityListener.onResult(adStatus);
                        }
                    }
                }

                @Override
                public void onAdFailedToShow() {
                    adStatus = FirstScreenActivity.AdState.ADS_FAILED_TO_SHOW_FULL;
                    if (activityListener != null) {
                        if (currentActivity instanceof FirstScreenActivity) {
                            activityListener.onResult(adStatus);
                        }
                    }
                }

                @Override
                public void onAdDismissed() {
                    adStatus = FirstScreenActivity.AdState.ADS_DISMISSED_STAR_N;
                    CrashReporter.getInstance().logDebug("onStart: onAdsDismissedFullScreenByClicked");
                    if (activityListener != null) {
                        if (currentActivity instanceof FirstScreenActivity) {
                            activityListener.onResult(adStatus);
                        }
                    }
                }

                // Sent when no unexpired ad is cached, so the caller can move on without waiting
                // for one.
                @Override
                public void onNextActivity() {
                    CrashReporter.getInstance().logDebug("onStart: onShowNextActivity");
                    adStatus = FirstScreenActivity.AdState.ADS_NOT_AVAILABLE;
                    if (activityListener != null) {
                        if (currentActivity instanceof FirstScreenActivity) {
                            activityListener.onResult(adStatus);
                        }
                    }
                }
            };
        }
        // On a cold start this depends on onActivityStarted having already recorded
        // FirstScreenActivity.
        if (currentActivity instanceof FirstScreenActivity) {
            AppOpenAdManager.showAdFrom(appOpenManager, currentActivity, adCallback);
        }
    }

    /**
     * Outcomes reported by showAdIfAvailable and the full-screen content callback; onAdShown can
     * also fire again for an ad that is already showing.
     */
    public interface FullScreenAdListener {
        void onAdShown();
        void onAdFailedToShow();
        void onAdDismissed();
        void onNextActivity();
    }

    /**
     * Holds one cached ad. loading blocks overlapping requests, showing blocks a second show, and
     * loadTime dates the cached ad for expiry.
     */
    public static class AppOpenAdManager {
        private boolean loading = false;
        private boolean showing = false;
        @Nullable
        private AppOpenAdLoader appOpenAd = null;
        private long loadTime = 0;

        /**
         * Uses the ad unit id from R.string.open_main. Both result callbacks clear loading, so a
         * failed load can be retried by the next call.
         */
        private void loadAd(Context appContext) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (loading || isAdAvailable()) {
                return;
            }
            loading = true;

            AdRequest request = new AdRequest.Builder().build();
            AppOpenAdLoader.loadDefault(appContext, appContext.getString(R.string.open_main), request,
                    new AppOpenAdLoader.LoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAdLoader ad) {
                            AppOpenAdManager.this.appOpenAd = ad;
                            loading = false;
                            // Starts the four-hour validity window checked by isLoadTimeValid.
                            loadTime = (new Date()).getTime();
                            CrashReporter.getInstance().logDebug("onAdLoaded:");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            loading = false;
                            CrashReporter.getInstance().logDebug("onAdFailedToLoad:" + loadAdError.getMessage());
                        }
                    });
        }

        /**
         * Both conditions are needed; loadTime alone stays set after the ad reference is cleared.
         */
        private boolean isAdAvailable() {
            return appOpenAd != null && isLoadTimeValid();
        }

        private boolean isLoadTimeValid() {
            // Example: four hours is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 14,399,999 ms ago
            // is still valid, and one loaded 14,400,000 ms ago has expired.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            // The cached ad expires 4 hours after loadTime.
            return dateDifference < (DateUtils.HOUR_IN_MILLIS * 4);
        }

        /**
         * A null listener or activity makes the call a no-op: nothing is reported and no load
         * starts.
         */
        private void showAdIfAvailable(@NonNull final Activity activity, final FullScreenAdListener listener) {
            if((listener != null) && (activity != null)) {
                // If the app open ad is already showing, do not show the ad again.
                if (showing) {
                    // Reporting shown again lets a late caller see ADS_SHOWED_FULL_SCREEN instead
                    // of waiting.
                    listener.onAdShown();
                    CrashReporter.getInstance().logDebug("The app open ad is already showing.");
                    return;
                }

                // If the app open ad is not available yet, invoke the callback then load the ad.
                if (!isAdAvailable()) {
                    CrashReporter.getInstance().logDebug("The app open ad is not ready yet.");
                    // The caller is told to continue first, then a load starts so the next
                    // foreground visit can show an ad.
                    listener.onNextActivity();
                    loadAd(activity);
                    return;
                }
                CrashReporter.getInstance().logDebug("Will show ad.");
                // If the ad is ready but the activity is not a FirstScreenActivity, nothing is
                // reported and the ad stays cached.
                if (activity instanceof FirstScreenActivity) {
                    appOpenAd.setCallback(
                            new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    // Set the reference to null so isAdAvailable() returns false.
                                    AppOpenAdManager.this.appOpenAd = null;
                                    showing = false;
                                    CrashReporter.getInstance().logDebug("onAdDismissedFullScreenContent.");
                                    listener.onAdDismissed();
                                    // Reloads with the activity as context so a fresh ad is ready
                                    // for the next visit.
                                    loadAd(activity);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    // Set the reference to null so isAdAvailable() returns false.
                                    AppOpenAdManager.this.appOpenAd = null;
                                    showing = false;
                                    CrashReporter.getInstance().logDebug("onAdFailedToShowFullScreenContent." + adError.getMessage());
                                    listener.onAdFailedToShow();
                                    // A failed show discards the ad and loads a replacement rather
                                    // than retrying the same one.
                                    loadAd(activity);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    CrashReporter.getInstance().logDebug("onAdShowedFullScreenContent.");
                                    listener.onAdShown();
                                }
                            });
                    // Set before setActivity, so activities started during the show do not replace
                    // currentActivity.
                    showing = true;
                    appOpenAd.setActivity(activity);
                }
            }
        }

        /**
         * These static helpers require a non-null manager and only delegate to the private
         * methods.
         */
        public static void loadAdFrom(AppOpenAdManager manager, Context appContext) {
            manager.loadAd(appContext);
        }

        public static void showAdFrom(AppOpenAdManager manager, @NonNull final Activity activity, final FullScreenAdListener listener) {
            manager.showAdIfAvailable(activity, listener);
        }

        public static boolean isAdReady(AppOpenAdManager manager) {
            return manager.isAdAvailable();
        }

        public static boolean isShowing(AppOpenAdManager manager) {
            return manager.showing;
        }

    }

    /**
     * Exposes the registered listener; it is null if showAd has not been called yet.
     */
    public static FirstScreenActivity.AdStateListener getActivityListener(MyApplication instance) {
        return instance.activityListener;
    }

    /**
     * Returns the activity last recorded by showAd or onActivityStarted, which can be stale after
     * that activity stops.
     */
    public static Activity getCurrentActivity(MyApplication instance) {
        return instance.currentActivity;
    }
}
