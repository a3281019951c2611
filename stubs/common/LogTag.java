package common;

/** Stand-in for the logging library's tag holder that {@code logging.TaggedLogger} keeps. */
public final class LogTag {
    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }
}
