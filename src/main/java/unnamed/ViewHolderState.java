/*
 * Mutable record of a view, its name, transition values, window id and transition.
 */
package unnamed;

import android.view.View;

public final class ViewHolderState {
	public View view;
	public String name;
	public TransitionValues values;
	public WindowIdToken windowId;
	public Transition2 transition;
}
