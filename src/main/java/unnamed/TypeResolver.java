/*
 * Abstract hook mapping a reflected Type and its annotations to a ResolvedType.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class TypeResolver {
    public abstract ResolvedType resolve(Type type, Annotation[] annotationArr);
}
