/*
 * Runnable that captures a connection and an integer result code, then passes both to
 * ApiConnection.notifyResult on whichever thread runs it.
 */
package app.api.internal;

public final class ConnectionNotifyTask implements Runnable {
    public final ApiConnection connection;
    public final int resultCode;

    public ConnectionNotifyTask(ApiConnection connection, int resultCode) {
        this.connection = connection;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        ApiConnection.notifyResult(this.connection, this.resultCode);
    }
}
