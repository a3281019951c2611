package ads;

/** Stand-in for Google Mobile Ads' LoadAdError as the app-open ad code names it. */
public class LoadError {

    /** The "no fill" answer: the stand-ins never have an ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final String message;

    public LoadError(int code, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
