package x5;

/** Stand-in for Google Mobile Ads' ResponseInfo as the app-open ad loader names it. */
public class SectionBinding {
}
