/*
 * Both static entry points check their arguments on the main thread, call hr.a(context), and then
 * start a load in one of two ways. When zs.d.e() and the SettingsProvider value for hr.A9 are both
 * true, a Runnable carrying every argument is handed to se0.b.execute. Otherwise a pl is built
 * from the same values and its a() is called at once. On both paths the caller's LoadCallback is
 * the object that reaches pl. Subclasses supply the three abstract instance methods.
 */
package app.ads.appopen;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.pl;
import com.google.android.gms.internal.ads.se0;
import com.google.android.gms.internal.ads.zs;

import e6.SettingsProvider;


/** Loader for app open ads. */
public abstract class AppOpenAdLoader {
  public static void load(
          final Context context,
          final String adUnitId,
          final AdRequest request,
          final int orientation,
          final LoadCallback loadCallback) {
    // A null context, ad unit ID or request throws here before any work starts, and a call from
    // another thread fails at the main-thread check.
    Preconditions.checkNotNull(context, "Context cannot be null.");
    Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
    Preconditions.checkNotNull(request, "AdRequest cannot be null.");
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    hr.a(context);
    // Both values are read as Boolean. Only when both are true is the load deferred into an
    // AppOpenOrientedLoadTask, which keeps the caller's orientation.
    if (((Boolean) zs.d.e()).booleanValue()
            && ((Boolean) SettingsProvider.getInstance().get(
            hr.A9)).booleanValue()) {
      se0.b.execute(
              new AppOpenOrientedLoadTask(context, adUnitId, request,
                      orientation, loadCallback));
    } else {
      // On this direct path request.build() runs now on the calling thread, whereas the task path
      // calls it only when the task runs.
      new pl(context, adUnitId, request.build(), orientation, loadCallback).a();
    }
  }

  // Same as load with a fixed orientation of 3.
  public static void loadDefault(
          final Context context,
          final String adUnitId,
          final AdRequest adRequest,
          final LoadCallback loadCallback) {
    Preconditions.checkNotNull(context, "Context cannot be null.");
    Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
    Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    hr.a(context);
    if (((Boolean) zs.d.e()).booleanValue()
            && ((Boolean) SettingsProvider.getInstance().get(
            hr.A9)).booleanValue()) {
      se0.b.execute(
              new AppOpenLoadTask(context, adUnitId, adRequest,
                      loadCallback));
    } else {
      // Unlike load, the deferred path here uses AppOpenLoadTask, whose run() also passes 3.
      new pl(context, adUnitId, adRequest.build(), 3, loadCallback).a();
    }
  }

  /**
   * Parameterised on AppOpenAdLoader, so a successful load is handed to the callback as an
   * AppOpenAdLoader.
   */
  public abstract static class LoadCallback extends AdLoadCallback<AppOpenAdLoader> {

  }

  public abstract ResponseInfo createLoader();

  public abstract void setCallback(FullScreenContentCallback callback);

  public abstract void setActivity(Activity activity);
}
