/*
 * Runtime-retained annotation giving an adapter class and a nullSafe flag that defaults to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterBinding {

    boolean nullSafe() default true;

    Class value();
}
