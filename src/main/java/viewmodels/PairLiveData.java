/*
 * Combines two LiveData sources into an androidx Pair of their latest values, and emits a new Pair
 * whenever either source emits. A side that has not emitted yet appears as null in the Pair.
 * setValue needs the main thread, and any exception is printed while the earlier Pair is kept.
 */
package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import androidx.core.util.Pair;

public class PairLiveData extends MediatorLiveData {

    public Object firstValue;
    public Object secondValue;

    public PairLiveData(LiveData firstSource, LiveData secondSource) {
        // MediatorLiveData forwards source values only while this object has an active observer,
        // so the cached values update only then.
        super.addSource(firstSource, this::updateFirst);
        super.addSource(secondSource, this::updateSecond);
    }

    private void updateFirst(Object value1) {
        this.firstValue = value1;
        try {
            setValue(Pair.create(this.firstValue, this.secondValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSecond(Object value2) {
        this.secondValue = value2;
        try {
            setValue(Pair.create(this.firstValue, this.secondValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
