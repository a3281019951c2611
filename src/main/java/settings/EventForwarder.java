package settings;

import com.google.android.gms.internal.ads.ry2;

/**
 * Forwards events to the owner's tracker with the time elapsed since the given start time.
 */
public final class EventForwarder implements ry2 {

	public final EventTracker owner;


	@Override
	public final void a(final int theard, final long startTime, final String packageName) {
		EventTracker.getTracker(owner)
		            .doOnEventStart(theard, System.currentTimeMillis() - startTime, packageName);
	}


	@Override
	public final void b(final int theard, final long startTime) {
		EventTracker.getTracker(owner)
		            .doOnTimingStart(theard, System.currentTimeMillis() - startTime);
	}

	public EventForwarder(final EventTracker owner) {this.owner = owner;}
}
