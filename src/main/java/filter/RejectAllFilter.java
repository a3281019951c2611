/*
 * A Filter whose accepts returns false for every object, with a provider that hands out one shared
 * instance for any request.
 */
package filter;

import request.Request;

/**
 * Filter implementation that rejects all entries.
 */
public class RejectAllFilter implements Filter {

    public static final RejectAllFilter INSTANCE = new RejectAllFilter();

    public static final FilterProvider FACTORY = new RejectAllProvider();

    public static FilterProvider getFactory() {
        return FACTORY;
    }

    @Override
    public boolean accepts(Object o, Filter.Options options) {
        return false;
    }

    public static class RejectAllProvider implements FilterProvider {

        @Override
        public Filter create(Request request, boolean isNative) {
            return INSTANCE;
        }
    }
}
