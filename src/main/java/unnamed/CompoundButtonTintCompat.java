/*
 * Static pass-throughs that read and write a CompoundButton's button tint list and tint mode by
 * calling the framework methods directly.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

/**
 * Abstract with no instance members, so it is used only through these static calls.
 */
public abstract class CompoundButtonTintCompat {
	public static ColorStateList getButtonTintList(CompoundButton compoundButton) {
		return compoundButton.getButtonTintList();
	}

	public static PorterDuff.Mode getButtonTintMode(CompoundButton compoundButton) {
		return compoundButton.getButtonTintMode();
	}

	public static void setButtonTintList(
	        CompoundButton compoundButton,
	        ColorStateList tintList
	) {
		compoundButton.setButtonTintList(tintList);
	}

	public static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode tintMode) {
		compoundButton.setButtonTintMode(tintMode);
	}
}
