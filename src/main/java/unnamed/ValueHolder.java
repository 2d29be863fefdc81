/*
 * Holds a cached snapshot and a cached string in volatile fields, so writes are visible across
 * threads.
 */
package unnamed;

import unnamed.ValueHolderTypes.ValueSnapshot;

public final class ValueHolder{
	  public volatile ValueSnapshot cachedValue;
	
	  public volatile String cachedString;
}
