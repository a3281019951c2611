package app.api.internal;

import x6.Feature;

import y7.TaskSource;

public final class ClearTokenOperation extends ApiTaskCall {
    public final ServiceHandler key;

    public ClearTokenOperation(ServiceHandler handler, TaskSource taskCompletionSource) {
        super(4, taskCompletionSource);
        this.key = handler;
    }

    @Override
    public final void notifyListener(ResultListener listener, boolean success) {
    }

    @Override
    public final boolean isApplicable(ApiConnection connection) {
        android.support.v4.media.session.b_2.a(connection.getTokens().get(key));
        return false;
    }

    @Override
    public final Feature[] getFeatures(ApiConnection connection) {
        android.support.v4.media.session.b_2.a(connection.getTokens().get(key));
        return null;
    }

    @Override
    public final void doRun(ApiConnection connection) {
        Object removed = connection.getTokens().remove(key);
        android.support.v4.media.session.b_2.a(removed);
        this.taskSource.setResult(Boolean.valueOf(removed != null));
    }
}
