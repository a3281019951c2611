package e6;

import com.google.android.gms.internal.ads.zs;

/**
 * Stand-in for Google Mobile Ads' internal flag store (minified): get(flag) is the flag's value.
 * No flag is ever changed, so each gives its default.
 */
public class SettingsProvider {

    private static final SettingsProvider INSTANCE = new SettingsProvider();

    public static SettingsProvider getInstance() {
        return INSTANCE;
    }

    public Object get(zs flag) {
        return flag.e();
    }
}
