package ads;

/** Stand-in for Google Mobile Ads' AdError as the app-open ad code names it. */
public class AdFailure {

    private final String message;

    public AdFailure(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
