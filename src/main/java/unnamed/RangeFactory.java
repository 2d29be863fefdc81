/*
 * Single-method factory that builds a FloatSpan from two float values.
 */
package unnamed;

public interface RangeFactory {
	FloatSpan create(float f, float f2);
}
