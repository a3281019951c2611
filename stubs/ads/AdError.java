package ads;

/** Stand-in for Google Mobile Ads' AdError: c() is getMessage(). */
public class AdError {

    private final String message;

    public AdError(int code, String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
