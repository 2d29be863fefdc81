/*
 * Deferred task that passes a stored int to ColorPickerView.j when run, so the call can be posted
 * and executed later. The kind field selects a switch branch, but both branches make the same
 * call. An IllegalAccessException from j is printed to the stack trace and is not propagated, so
 * run never throws that exception.
 */
package unnamed;

import com.skydoves.colorpickerview.ColorPickerView;

public final class ColorPickerRunnable implements Runnable {
    public final int kind;
    public final ColorPickerView view;
    public final int value;

    /**
     * The constructor takes the value before the kind, in the reverse of the order the fields are
     * declared.
     */
    public ColorPickerRunnable(ColorPickerView colorPickerView, int i, int i2) {
        this.kind = i2;
        this.view = colorPickerView;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int i2 = this.value;
        ColorPickerView colorPickerView = this.view;
        switch (i) {
            case 0:
                int i3 = ColorPickerView.t;
                try {
                    colorPickerView.j(i2);
                    break;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    break;
                }
            default:
                int i4 = ColorPickerView.t;
                try {
                    colorPickerView.j(i2);
                    break;
                } catch (IllegalAccessException e2) {
                    e2.printStackTrace();
                    break;
                }
        }
    }
}
