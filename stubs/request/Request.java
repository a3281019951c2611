package request;

/** Stand-in for the filter library's request that a {@code filter.FilterProvider} gets; no member is read. */
public interface Request {
}
