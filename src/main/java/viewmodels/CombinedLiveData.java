/*
 * Merges two LiveData sources into one value by running a caller-supplied function on the latest
 * value from each. When either source emits, its value is cached and the function is applied to
 * both cached values. A side that has not emitted yet is passed as null. Exceptions from the
 * function are printed, and the previous value is kept.
 */
package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.function.BiFunction;

public class CombinedLiveData extends MediatorLiveData {

    public Object firstValue;
    public Object secondValue;

    public <T, U, R> CombinedLiveData(LiveData firstSource, LiveData secondSource, BiFunction<T, U, R> combineFunction) {
        super.addSource(firstSource, value1 -> updateFirst(combineFunction, (T) value1));
        super.addSource(secondSource, value2 -> updateSecond(combineFunction, (U) value2));
    }

    private <T, U, R> void updateFirst(BiFunction<T, U, R> combineFunction, T value1) {
        this.firstValue = value1;
        try {
            setValue(combineFunction.apply((T) this.firstValue, (U) this.secondValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private <T, U, R> void updateSecond(BiFunction<T, U, R> combineFunction, U value2) {
        this.secondValue = value2;
        try {
            setValue(combineFunction.apply((T) this.firstValue, (U) this.secondValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
