/*
 * Abstract Resources subclass whose constructor passes a null class loader.
 */
package unnamed;

import android.content.res.Resources;

public abstract class EmptyResources extends Resources {

  protected EmptyResources() {
    super((ClassLoader) null);
  }
}
