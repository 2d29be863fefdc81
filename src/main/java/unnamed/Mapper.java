/*
 * Maps one MapInput to a result object.
 */
package unnamed;

public interface Mapper{
	public Object map(final MapInput input);
}
