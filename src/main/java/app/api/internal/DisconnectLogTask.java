/*
 * Runnable posted by SignOutCallback that writes one line through the connection's logger: the
 * logger's class name followed by " disconnecting because it was signed out."
 */
package app.api.internal;

public final class DisconnectLogTask implements Runnable {
    public final SignOutCallback owner;

    public DisconnectLogTask(SignOutCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ApiConnection.getLogger(this.owner.connection).log(ApiConnection.getLogger(this.owner.connection).getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
