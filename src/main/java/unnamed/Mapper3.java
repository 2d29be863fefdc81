/*
 * Single-method interface that maps one value to another.
 */
package unnamed;

public interface Mapper3 {
	Object map(Object value);
}
