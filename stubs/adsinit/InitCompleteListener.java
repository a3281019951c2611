package adsinit;

/** Stand-in for Google Mobile Ads' OnInitializationCompleteListener. */
public interface InitCompleteListener {

    void onInitializationComplete(AdsInitStatus status);
}
