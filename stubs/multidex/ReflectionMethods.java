package multidex;

import java.lang.reflect.Method;

/** Stand-in for Play Core's reflective method calls on the class loader's dex path list. */
public final class ReflectionMethods {
    private ReflectionMethods() {
    }

    /** Calls the one-argument method {@code name} declared by the target's class or a superclass. */
    public static Object invokeMethod(Object target, String name, Class<?> returnType, Class<?> argType, Object arg) {
        return invokeMethod(target, name, returnType, new Class<?>[]{argType}, arg);
    }

    public static Object invokeMethod(Object target, String name, Class<?> returnType, Class<?>[] argTypes, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, argTypes);
                method.setAccessible(true);
                return returnType.cast(method.invoke(target, args));
            } catch (NoSuchMethodException e) {
                // Look in the superclass.
            } catch (Exception e) {
                throw new FieldAccessException(String.format("Failed to invoke method %s on an object of type %s",
                        name, target.getClass().getName()), e);
            }
        }
        throw new FieldAccessException(String.format("Failed to find a method named %s on an object of type %s",
                name, target.getClass().getName()), null);
    }
}
