package adsinit;

/** Stand-in for Google Mobile Ads' InitializationStatus. */
public class AdsInitStatus {
}
