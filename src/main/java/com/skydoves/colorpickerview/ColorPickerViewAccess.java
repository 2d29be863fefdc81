package com.skydoves.colorpickerview;

/**
 * Accessor for the ColorPickerView member (protected, no public route) read by the app's copied code.
 */
public final class ColorPickerViewAccess {

    private ColorPickerViewAccess() {
    }

    /** The palette's colour at a point of the view (0, transparent, outside the palette). */
    public static int getColorFromBitmap(ColorPickerView view, float x, float y) {
        return view.getColorFromBitmap(x, y);
    }
}
