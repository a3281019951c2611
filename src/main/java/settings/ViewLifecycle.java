package settings;

import android.view.View;

/**
 * Callbacks for attaching a {@link View} and starting and stopping it.
 */
public interface ViewLifecycle {

	void attachView(final View view);

	void start();

	void stop();
}
