package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.fenlania.relax.R;

/**
 * The insets listener of an ExpandableBottomSheetDialog's decor view. The dialog draws behind the
 * system bars, so the sheet takes the navigation bar's or the keyboard's height, whichever is
 * larger, as its bottom padding; the insets go on to the views inside unchanged.
 */
public final class DialogInsetsListener implements OnApplyWindowInsetsListener {
    public final ExpandableBottomSheetDialog dialog;
    public final int kind;
    public final BottomSheetFragment host;

    /** kind is the merged class's case id (0, the bottom sheet dialog). */
    public DialogInsetsListener(ExpandableBottomSheetDialog dialog, int kind, BottomSheetFragment host) {
        this.dialog = dialog;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bottomInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
        View sheet = this.dialog.findViewById(R.id.design_bottom_sheet);
        // The sheet container may not be laid out yet; it is padded on the next insets pass.
        if (sheet != null) {
            sheet.setPadding(sheet.getPaddingLeft(), sheet.getPaddingTop(), sheet.getPaddingRight(), bottomInsets.bottom);
        }
        return insets;
    }
}
