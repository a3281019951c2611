/*
 * Splash screen that decides how long to wait before opening ConfigLerActivity. When the stored
 * ads mode is above zero, it checks the application's ad status every second for up to 30 seconds
 * and asks for a refresh until an ad shows full screen. It then passes the ad to
 * MyApplication.showAd along with adStateListener. Without ads, it opens the next screen after two
 * seconds. If the application is not a MyApplication, every path opens the next screen directly.
 */
package com.az.launcheravan.activities;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.az.launcheravan.MyApplication;
import com.az.launcheravan.R;

import app.util.CrashReporter;

import prefs.AppPreferences;

public class FirstScreenActivity extends AppCompatActivity {

    /**
     * Holds whichever wait is running, so that the listener, the ticks and onDestroy can cancel
     * it.
     */
    public CountDownTimer countDownTimer;

    public enum AdState {
        NONE,
        ADS_SHOWED_FULL_SCREEN,
        ADS_DISMISSED_STAR_N,
        ADS_FAILED_TO_SHOW_FULL,
        ADS_NOT_AVAILABLE,
        ;

        /**
         * Lists the five states in declaration order, the same as values().
         */
        public static AdState[] getAll() {
            return new AdState[]{NONE, ADS_SHOWED_FULL_SCREEN, ADS_DISMISSED_STAR_N,
                    ADS_FAILED_TO_SHOW_FULL,
                    ADS_NOT_AVAILABLE,};
        }
    }
    public interface AdStateListener {
        /**
         * The state arrives as Object, and adStateListener casts it back, so it must be an
         * AdState.
         */
        void onResult(Object state);
    }


    public final AdStateListener adStateListener = state -> onAdState((AdState) state);

    private void onAdState(AdState state) {
        // Only the two final outcomes, dismissed or failed to show, move on. NONE,
        // ADS_NOT_AVAILABLE and ADS_SHOWED_FULL_SCREEN leave the splash waiting on the timer.
        if (state == AdState.ADS_FAILED_TO_SHOW_FULL || state == AdState.ADS_DISMISSED_STAR_N) {

            startConfigActivity();

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Without MyApplication there is no ad to show, so the splash moves on at once; otherwise the
     * outcome comes back through adStateListener.
     */
    public final void showAppOpenAd() {
        Application application = getApplication();

        if (!(application instanceof MyApplication)) {

            startConfigActivity();
            return;
        }

        ((MyApplication) application).showAd(this, adStateListener
        );

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Keeps the display awake while the splash waits, which can last up to 30 seconds.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_first_screen);

        CrashReporter.getInstance().logDebug("FirstScreenActivity");

        // Any ads mode above zero counts as on; zero or below takes the two-second path.
        boolean adsIsOn = AppPreferences.getInstance(this).getAdsMode() > 0;
        if (adsIsOn) {
            Application application = getApplication();

            if (!(application instanceof MyApplication)) {
                CrashReporter.getInstance().logDebug("Failed to cast application to MyApplication.");
                startConfigActivity();
                return;
            }

            // Waits up to 30 seconds for the ad to be shown
            countDownTimer = new CountDownTimer(30000, 1000) {

                public void onTick(long millisUntilFinished) {
                    CrashReporter.getInstance().logDebug("Time:" + millisUntilFinished);

                    MyApplication myApp = ((MyApplication) application);
                    // Once an ad has shown full screen, the ticking stops and the ad goes to
                    // showAppOpenAd. Until then, each tick (about 30 in all) asks for a fresh
                    // state.
                    if (myApp.adStatus == AdState.ADS_SHOWED_FULL_SCREEN) {
                        CrashReporter.getInstance().logDebug("STOP");

                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        showAppOpenAd();
                    } else {
                        myApp.refreshAdState();
                    }
                }

                public void onFinish() {
                    CrashReporter.getInstance().logDebug("onFinish");
                    Application application = getApplication();

                    if (!(application instanceof MyApplication)) {
                        FirstScreenActivity.this.startConfigActivity();
                        return;
                    }

                    MyApplication myApplication = ((MyApplication) application);

                    // The final state is reported first, so an ad that was dismissed or failed
                    // opens the next screen here.
                    adStateListener.onResult(myApplication.adStatus);

                    // NONE: no ad was ever asked for (no foreground entry on this splash, e.g.
                    // a push opened while the app was in front); the wait is over all the same.
                    if (myApplication.adStatus == AdState.ADS_NOT_AVAILABLE
                            || myApplication.adStatus == AdState.NONE) {
                        adStateListener.onResult(AdState.ADS_FAILED_TO_SHOW_FULL);

                    }

                    FirstScreenActivity.this.showAppOpenAd();
                }
            }.start();
        } else {

            // Without ads the splash stays for two seconds, and its ticks do nothing.
            countDownTimer = new CountDownTimer(2000, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    FirstScreenActivity.this.startConfigActivity();

                }
            }.start();

        }

        // Runs right after a timer starts, whichever one it is, and does not wait for it.
        AppPreferences.getInstance(this).update();

    }

    /**
     * Reached from the listener, from the no-ads timer and from each place where the application
     * is not a MyApplication.
     */
    public void startConfigActivity() {

        CrashReporter.getInstance().logDebug("startMainActivity");
        Intent intent = new Intent(this, ConfigLerActivity.class);

        startActivity(intent);
        // The splash is done once the next screen starts; Back from there leaves the app.
        finish();

    }

    @Override
    public void onDestroy() {
        // A splash that is left before its wait ends loads no more ads and opens nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
