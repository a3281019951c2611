package ads;

/** Stand-in for Google Mobile Ads' AdError: c() is getMessage(). */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String c() {
        return message;
    }
}
