package multidex;

/** Marker type passed as an extra constructor argument. */
public abstract class DexSourceBase {
}
