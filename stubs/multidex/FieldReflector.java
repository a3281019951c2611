package multidex;

import java.lang.reflect.Field;

/**
 * Stand-in for Play Core's field lookup: finds a declared field by name in an object's class or its
 * superclasses and wraps it in a {@link FieldAccessor}.
 */
public final class FieldReflector {

    public FieldAccessor field(Object target, String name, Class<?> type) {
        return new FieldAccessor(target, find(target, name), type);
    }

    public ArrayFieldAccessor arrayField(Object target, String name, Class<?> componentType) {
        return new ArrayFieldAccessor(target, find(target, name), componentType);
    }

    private static Field find(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Look in the superclass.
            }
        }
        throw new FieldAccessException(String.format("Failed to find a field named %s on an object of instance %s",
                name, target.getClass().getName()), null);
    }
}
