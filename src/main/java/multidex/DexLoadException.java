package multidex;

/**
 * A checked {@link Exception} carrying a message.
 */
public final class DexLoadException extends Exception{
    public DexLoadException(String message){
        super(message);
    }
}
