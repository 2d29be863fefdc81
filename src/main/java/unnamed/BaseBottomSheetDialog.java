package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The program's bottom sheet dialog: the material one, plus whether its window may animate and
 * what started its dismissal (the user or the program), both set by its fragment.
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {
    public boolean animationsEnabled = true;
    public ScrollSource dismissSource = ScrollSource.Programmatic;

    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
