package filter;

import request.Request;

/**
 * Factory for creating {@code Filter} instances.
 */
public interface FilterProvider {

    /**
     * Creates a {@code Filter} for the given request.
     */
    Filter create(Request request, boolean isNative);

}
