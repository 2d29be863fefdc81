/*
 * Turns a method's body argument into a request body. dispatchEvent rejects null, maps the value
 * through the converter, casts the result to ViewItem and stores it on the writer. An IOException
 * from conversion becomes a parameter error naming the method and argument index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends TaskSupport {
   public final int index;
   public final Mapper3 converter;
   public final Method method;

   public BodyParameterHandler(Method method, int index, Mapper3 converter) {
      this.method = method;
      this.index = index;
      this.converter = converter;
   }

   @Override
   public final void dispatchEvent(FormWriter writer, Object value) {
      int index = this.index;
      Method method = this.method;
      if (value == null) {
         throw CommonUtils4.parameterException(method, index, "Body parameter value must not be null.");
      } else {
         ViewItem body;
         try {
            // The converter may throw IOException without declaring it.
            if (false) {
               throw (IOException) null;
            }
            body = (ViewItem) this.converter.map(value);
         } catch (IOException e) {
            throw CommonUtils4.parameterExceptionWithCause(method, e, index, "Unable to convert " + value + " to RequestBody");
         }

         // This is a plain assignment, so when several handlers run on one writer, the last body
         // set wins.
         writer.body = body;
      }
   }
}
