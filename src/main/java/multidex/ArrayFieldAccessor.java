package multidex;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

/**
 * A {@link FieldAccessor} which operates on fields of array type.
 */
public final class ArrayFieldAccessor extends FieldAccessor {

    /**
     * Constructs an accessor for the given array field with the given element type.
     */
    public ArrayFieldAccessor(Object target, Field field, Class component) {
        super(target, field, Array.newInstance(component, 0).getClass());
    }

    /**
     * Appends all values from {@code additionalValues} to the array field
     * referenced by this accessor.
     */
    public final void appendAll(Collection<?> additionalValues) {
      Object[] oldValues = (Object[])getValue();
      int numberOfOldValues = oldValues == null ? 0 : oldValues.length;
      Object[] newValues = (Object[])Array.newInstance(
              this.getElementType(),
              additionalValues.size() + numberOfOldValues);
      if(oldValues != null) {
          System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
      }
      int index = numberOfOldValues;
      for (Object newValue : additionalValues) {
          newValues[index] = newValue;
          index += 1;
      }
      setValue(newValues);
    }

    /**
     * Prepends all values from {@code additionalValues} to the array field
     * referenced by this accessor.
     */
    public final void prependAll(Collection<?> additionalValues) {
        Object[] oldValues = (Object[])getValue();
        int numberOfOldValues = oldValues == null ? 0 : oldValues.length;
        Object[] newValues = (Object[])Array.newInstance(
            this.getElementType(),
            numberOfOldValues + additionalValues.size());
        if (oldValues != null) {
            System.arraycopy(oldValues, 0, newValues, additionalValues.size(),
                             oldValues.length);
        }
        int index = 0;
        for (Object newValue : additionalValues) {
            newValues[index] = newValue;
            index += 1;
        }
        setValue(newValues);
    }

    /**
     * Returns the element type of the array field referenced by this
     * accessor.
     */
    public final Class<?> getElementType() {
      return this.getField().getType().getComponentType();
    }
}
