/*
 * Property lookup for a script scope, with a static helper that calls a named member. A
 * function-valued property is invoked with the arguments. Otherwise only the built-in
 * hasOwnProperty is recognised, and any other failure is logged with null returned.
 */
package unnamed;

import java.util.ArrayList;

public interface ScriptScope {
   uf7 getProperty(String name);

   boolean hasProperty(String name);

   void setProperty(String name, uf7 value);

   static uf7 callMember(ScriptScope scope, yf7 expr, ly2 context, ArrayList args) {
      String name = expr.a;
      // A property takes priority, so a scope property named hasOwnProperty hides the built-in
      // branch below.
      if (scope.hasProperty(name)) {
         uf7 property = scope.getProperty(name);
         // A property that is not a pe7 is logged as not a function, and null is returned instead
         // of throwing.
         if (property instanceof pe7) {
            return ((pe7) property).k(context, args);
         }
         LoggingKt.error(ErrorReporter.concat(name, " is not a function"));
         return null;
      }
      if ("hasOwnProperty".equals(name)) {
         // The arguments are checked by ne2.N with the name and count 1 before the first argument
         // is read.
         ne2.N("hasOwnProperty", 1, args);
         uf7 argument = (uf7) args.get(0);
         // The first argument is converted through the context, and its h() value is the name
         // looked up on the scope. uf7.Q is returned when found and uf7.R otherwise.
         if (scope.hasProperty(((v87) context.c).e(context, argument).h())) {
            return uf7.Q;
         }
         return uf7.R;
      }
      LoggingKt.error(ErrorReporter.concat("Object has no function ", name));
      return null;
   }
}
