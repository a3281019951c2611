package ads;

import x5.StringUtils;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback as the app-open ad code names it; the
 * loader takes it as {@link StringUtils}.
 */
public abstract class FullScreenCallback extends StringUtils {
}
