package coroutines;

/**
 * Stand-in for the kotlin-stdlib multifile facade part that {@code IntrinsicsKt} extends (the real one
 * is not public); no member is used.
 */
public abstract class IntrinsicsBase {
}
