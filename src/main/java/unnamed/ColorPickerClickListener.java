/*
 * One click listener class serves two buttons of the color picker dialog, chosen by kind. Kind 0
 * only stops the dialog's animations. Any other kind first returns the panel's selected color to
 * the parent fragment manager as a fragment result and then stops animations.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.fenlania.relax.shared.ui.color_picker_panel.ColorPickerPanel;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final ColorPickerDialogFragment fragment;

    public ColorPickerClickListener(ColorPickerDialogFragment colorPickerDialogFragment, int i) {
        this.kind = i;
        this.fragment = colorPickerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        String requestKey;
        int i = this.kind;
        ColorPickerDialogFragment colorPickerDialogFragment = this.fragment;
        switch (i) {
            case 0:
                colorPickerDialogFragment.stopAnimations();
                return;
            default:
                ColorPickerDialogContentBinding binding = colorPickerDialogFragment.binding;
                Integer selectedColor = ((ColorPickerPanel) binding.colorPickerPanel).getSelectedColor();
                // With no color selected, no result is sent, but animations still stop.
                if (selectedColor != null) {
                    BaseBundle arguments = colorPickerDialogFragment.getArguments();
                    // Uses the request key from the fragment arguments when present; with no
                    // arguments or no key it falls back to the default key.
                    if (arguments == null || (requestKey = arguments.getString("com.fenlania.relax.color_picker.REQUEST_KEY")) == null) {
                        requestKey = "ColorPickerBottomSheetDialog:color";
                    }
                    int color = selectedColor;
                    Bundle bundle = new Bundle();
                    // The receiver reads the color int from the result bundle under the key
                    // "color".
                    bundle.putInt("color", color);
                    colorPickerDialogFragment.getParentFragmentManager().setFragmentResult(requestKey, bundle);
                }
                colorPickerDialogFragment.stopAnimations();
                return;
        }
    }
}
