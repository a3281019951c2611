package multidex;

/** Stand-in for Play Core's task posted to the service holder's handler: running it executes it. */
public abstract class ConnectionTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
