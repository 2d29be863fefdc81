/*
 * Wraps another KeyListener and intercepts only the two delete keys in onKeyDown, passing every
 * other call and key to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class NumericKeyListener implements KeyListener {
    public final KeyListener delegate;

    public NumericKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean handled;
        // 67 is KeyEvent.KEYCODE_DEL and 112 is KeyEvent.KEYCODE_FORWARD_DEL; vd.h receives the
        // editable and the event, plus false or true to tell the two keys apart.
        if (i == 67) {
            handled = vd.h(editable, keyEvent, false);
        } else if (i == 112) {
            handled = vd.h(editable, keyEvent, true);
        } else {
            handled = false;
        }
        // When the key is handled, the meta-key state is advanced as for a consumed key press and
        // the delegate never sees the event; otherwise the delegate decides.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return this.delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
