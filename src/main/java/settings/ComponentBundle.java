package settings;

import com.google.android.gms.internal.ads.ih0;
import com.google.android.gms.internal.ads.oi0;
import com.google.android.gms.internal.ads.xg0;

/**
 * A container for default component instances.
 */
public final class ComponentBundle
{

    public final oi0 storage;

    public final xg0 processor;

    public ComponentBundle(oi0 storage, xg0 processor) {
        this.storage = storage;
        this.processor = processor;
    }

    /**
     * Creates and returns a new instance of the default components.
     */
    public static ComponentBundle createDefault() {
        return new ComponentBundle(new oi0(), new ih0());
    }

}
