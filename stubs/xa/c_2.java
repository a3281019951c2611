package xa;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Gson's SerializedName under its minified name: the JSON key of a field. The models
 * that carry it are written to SQLite, not parsed from JSON, so nothing reads it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c_2 {
    String value();
}
