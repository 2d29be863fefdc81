/*
 * Abstract serializable holder for a value, its default value and whether the value is loaded.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableValue implements Serializable {
   public abstract Object getDefaultValue();

   public abstract boolean isLoaded();

   public abstract Object getValue();
}
