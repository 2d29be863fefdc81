/*
 * Serves two buttons of a colour picker dialog, chosen by an int. The first only closes the
 * dialog. The second reads the current colour from the picker view, posts it to the parent
 * fragment manager as a fragment result, and then closes the dialog.
 */
package unnamed;

import com.fenlania.relax.databinding.ComponentCustomColorPickerDialogContentBinding;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.skydoves.colorpickerview.ColorPickerView;

public final class ColorPickerClickListener2 implements View.OnClickListener {
    /**
     * 0 only dismisses. Any other value delivers the picked colour first.
     */
    public final int classId;
    public final ColorPickerDialogFragment2 dialog;

    public ColorPickerClickListener2(ColorPickerDialogFragment2 colorPickerDialogFragment2, int classId) {
        this.classId = classId;
        this.dialog = colorPickerDialogFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        ColorPickerDialogFragment2 colorPickerDialogFragment2 = this.dialog;
        switch (classId) {
            case 0:
                colorPickerDialogFragment2.dismiss();
                return;
            default:
                ComponentCustomColorPickerDialogContentBinding binding = colorPickerDialogFragment2.binding;
                // getClass() throws NullPointerException if the binding is null, before the picker
                // is read.
                binding.getClass();
                int color = ((ColorPickerView) binding.colorPickerView).getColor();
                BaseBundle arguments = colorPickerDialogFragment2.getArguments();
                String string;
                // The result key comes from the arguments when present. With no arguments, or no
                // such entry, the fixed fallback key is used, so the receiver must listen on
                // whichever key applies.
                if (arguments == null
                        || (string = arguments.getString("com.fenlania.relax.custom_color_picker.REQUEST_KEY")) == null) {
                    string = "CustomColorPickerDialog:color";
                }
                Bundle bundle = new Bundle();
                bundle.putInt("color", color);
                // The result is set before dismiss, under the int entry "color".
                colorPickerDialogFragment2.getParentFragmentManager().setFragmentResult(string, bundle);
                colorPickerDialogFragment2.dismiss();
                return;
        }
    }
}
