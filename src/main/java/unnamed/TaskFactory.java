/*
 * Holds a static factory for ResourceKey values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public abstract class TaskFactory {
   public static final int DEFAULT_ID;

   static	{
      DEFAULT_ID = 0;
      Math.abs((new Random()).nextInt());
      new HashMap();
   }

   /**
    * Rejects a null source, then pairs it with the current ResourceOwner and the constant 10.
    */
   public static final ResourceKey create(ResourceSource source)	{
      source.getClass();
      ResourceOwner owner = ResourceOwners.current();
      return new ResourceKey(owner, 10, source);
   }
}
