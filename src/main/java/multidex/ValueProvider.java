package multidex;

/** Supplies a value. */
public interface ValueProvider {
    Object get();
}
