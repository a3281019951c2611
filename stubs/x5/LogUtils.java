package x5;

/**
 * Stand-in for Google Mobile Ads' AdRequest as the app-open ad loader names it: build() gives the
 * request the internal loader takes.
 */
public class LogUtils {

    public LogUtils build() {
        return this;
    }
}
