/*
 * Annotation kept at runtime that carries one string value plus optional alternates, empty by
 * default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringAlternatives {
    String value();

    String[] alternate() default {};
}
