/*
 * A refreshable job that exposes its parent and can be told that a child was cancelled with a
 * cause.
 */
package unnamed;

public interface ParentJob extends Refreshable{
	public CoroutineJob getParent();
	public boolean childCancelled(final Throwable cause);
}
