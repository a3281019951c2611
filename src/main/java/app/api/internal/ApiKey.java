/*
 * Identifies an API client by api, options and client key string, so it can serve as a value-equal
 * key. Equality compares all three with null-tolerant Objects.equal. The hash is computed once
 * from the same three values, so equal keys report equal hashes.
 */
package app.api.internal;

import com.google.android.gms.common.internal.Objects;

public final class ApiKey {
    public final com.google.android.gms.common.api.a_2 api;
    public final com.google.android.gms.common.api.Api.ApiOptions options;
    public final String clientKey;
    public final int hash;

    public static ApiKey create(com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.Api.ApiOptions options, String key) {
        return new ApiKey(api, options, key);
    }

    public ApiKey(com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.Api.ApiOptions options, String key) {
        this.api = api;
        this.options = options;
        this.clientKey = key;
        // The hash is cached once. Because the fields are final, it stays consistent with equals
        // as long as the referenced objects' own hashes do not change.
        this.hash = Objects.hashCode(new Object[]{this.api, this.options, this.clientKey});
    }

    public final String getApiName() {
        return this.api.d();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        // Equality is limited to ApiKey instances, and because the class is final no subclass can
        // break symmetry.
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey each = (ApiKey) o;
        return Objects.equal(this.api, each.api) && Objects.equal(this.options, each.options) && Objects.equal(this.clientKey, each.clientKey);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
