package app.api.internal;

/** Stand-in for play-services-base's owner of a client operation; no member is called. */
public class ResultProvider {
}
