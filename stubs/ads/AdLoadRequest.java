package ads;

import x5.LogUtils;

/**
 * Stand-in for Google Mobile Ads' AdRequest as the app-open ad code names it; the loader takes it
 * as {@link LogUtils}.
 */
public class AdLoadRequest extends LogUtils {

    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
