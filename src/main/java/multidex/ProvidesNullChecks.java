package multidex;

@SuppressWarnings({"unchecked", "cast"})
public abstract class ProvidesNullChecks {
    /** Returns the value, throwing if it is null. */
    public static Object checkNotNull(Object o) {
        if (o == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method");
        }
        return o;
    }
}
