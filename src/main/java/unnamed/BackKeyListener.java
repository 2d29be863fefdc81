/*
 * Dialog key listener that returns true only for the back key, so that key never reaches the
 * dialog's default handling while every other key returns false.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
	// Consumes the back key (key code 4).
	@Override
	public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
		if (keyCode == 4) {
			return true;
		}
		return false;
	}
}
