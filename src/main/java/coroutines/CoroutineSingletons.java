/*
 * Three marker constants for coroutine control flow; IntrinsicsKt returns COROUTINE_SUSPENDED.
 */
package coroutines;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
