/*
 * Handles a JSON settings response. On success it stores the appSettingsJson string in the app
 * settings. It then passes the success flag to the session, hands session.l() to the updater and
 * completes with bb3.h(null).
 */
package settings;

import com.google.android.gms.internal.ads.bb3;
import com.google.android.gms.internal.ads.ha3;
import com.google.android.gms.internal.ads.lb3;
import com.google.android.gms.internal.ads.nu2;
import com.google.android.gms.internal.ads.zt2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsLoadCallback implements ha3 {

	public final nu2 updater;

	public final zt2 session;

	public SettingsLoadCallback(final nu2 updater, final zt2 session) {
		this.updater = updater;
		this.session = session;
	}

	@Override
	public final lb3 a(final Object result) throws JSONException {
		final nu2 updater = this.updater;
		final zt2 session = this.session;

		// The result must be a JSONObject, else the cast throws; a missing isSuccessful counts as
		// failure.
		final JSONObject object = (JSONObject) result;
		final boolean optBoolean = object.optBoolean("isSuccessful", false);

		if (optBoolean) {
			// getString throws JSONException when the key is absent, which leaves a before the
			// session or updater is told anything.
			final String string = object.getString("appSettingsJson");
			AlphabetAdapter.getAppState().getSettings().setAppSettingsJson(string);
		}

		session.G0(optBoolean);

		updater.b(session.l());

		return bb3.h(null);
	}
}
