package unnamed;

import android.content.res.ColorStateList;

import com.fenlania.relax.databinding.ComponentCustomColorPickerDialogContentBinding;

import com.skydoves.colorpickerview.listeners.ColorListener;

/**
 * The custom colour dialog's picker listener: only the preview follows the picker; the result is
 * read from the picker when confirm is pressed.
 */
public final class ColorChangeListener implements ColorListener {
    public final ColorPickerDialogFragment2 dialog;

    public ColorChangeListener(ColorPickerDialogFragment2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onColorSelected(int color, boolean fromUser) {
        ComponentCustomColorPickerDialogContentBinding binding = this.dialog.binding;
        binding.colorPreview.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
