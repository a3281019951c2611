/*
 * Reads and writes one reflected field on a fixed target object. getValue casts the value it reads
 * to the stored class. Both accessors wrap any reflection or cast failure in a
 * FieldAccessException whose message names the field, the stored class and the declaring type.
 */
package multidex;

import java.lang.reflect.Field;

/**
 * A reusable helper class for reading and writing the value of a field.
 */
public class FieldAccessor {
  public final Field field;
  public final Object target;
  public final Class type;

  public FieldAccessor(Object target, Field field, Class cls) {
    this.target = target;
    this.field = field;
    this.type = cls;
  }

  public final Object getValue() {
    try {
      // Class.cast lets null through, so an unset field yields null rather than an exception.
      return this.type.cast(this.field.get(this.target));
    } catch (Exception exc) {
      throw new FieldAccessException(
          String.format(
              "Failed to get value of field %s of type %s on object of type %s",
              this.field.getName(), this.type.getName(), this.field.getDeclaringClass().getName()),
          exc);
    }
  }

  public final void setValue(Object value) {
    try {
      this.field.set(this.target, value);
    } catch (Exception exc) {
      throw new FieldAccessException(
          String.format(
              "Failed to set value of field %s of type %s on object of type %s",
              this.field.getName(), this.type.getName(), this.field.getDeclaringClass().getName()),
          exc);
    }
  }

  public final Field getField() {
      return field;
  }
}
