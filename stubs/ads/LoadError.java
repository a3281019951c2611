package ads;

/** Stand-in for Google Mobile Ads' LoadAdError as the app-open ad code names it. */
public class LoadError {

    /** The "no fill" answer: the stand-ins never have an ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
