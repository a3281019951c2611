/*
 * Returns the COROUTINE_SUSPENDED marker from CoroutineSingletons through a static getter.
 */
package coroutines;

public abstract class IntrinsicsKt extends IntrinsicsBase {
    public static final Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
