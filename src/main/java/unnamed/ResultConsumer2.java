/*
 * An empty interface that declares no methods, usable only as a marker type.
 */
package unnamed;

public interface ResultConsumer2 {
}
