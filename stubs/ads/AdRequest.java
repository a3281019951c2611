package ads;

/** Stand-in for Google Mobile Ads' AdRequest (banner and interstitial loads). */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
