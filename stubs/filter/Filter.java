package filter;

/** Stand-in for the filter library's entry filter: decides whether an entry is accepted. */
public interface Filter {

    boolean accepts(Object entry, Options options);

    /** Options passed with each entry; no member is read. */
    interface Options {
    }
}
