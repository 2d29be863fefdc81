/*
 * At class load, builds two CallbackDispatcher key sets: six text-field JSON keys and one shapes
 * key.
 */
package unnamed;

public abstract class JsonKeys {
   public static final CallbackDispatcher textKeys;
   public static final CallbackDispatcher shapeKeys;

   static {
      textKeys = CallbackDispatcher.of("ch", "size", "w", "style", "fFamily", "data");
      shapeKeys = CallbackDispatcher.of("shapes");
   }
}
