/*
 * Bottom-sheet fragment that shows a color picker panel with cancel and confirm buttons.
 * onCreateView inflates the layout, finds the three child views and stores them in binding.
 * onViewCreated then passes the optional defaultColor and customColorLocked arguments to the panel
 * and attaches click listeners to both buttons, and onDestroyView clears binding. onViewCreated
 * uses binding without checking it, so it needs onCreateView to have run first in the same view
 * lifecycle.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.color_picker_panel.ColorPickerPanel;

public final class ColorPickerDialogFragment extends BottomSheetFragment {
    /**
     * Holds the inflated views only between onCreateView and onDestroyView; outside that window it
     * is null.
     */
    public ColorPickerDialogContentBinding binding;

    public ColorPickerDialogFragment() {
        super(null, 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is destroyed lets the fragment outlive its views
        // without keeping them referenced.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Calling getClass throws NullPointerException when view is null, so this line works as a
        // non-null check.
        view.getClass();
        BaseBundle baseBundle = getArguments();
        if (baseBundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so arguments without defaultColor
            // select color 0.
            int i = baseBundle.getInt("defaultColor");
            ColorPickerDialogContentBinding emojiRepository = this.binding;
            emojiRepository.getClass();
            ((ColorPickerPanel) emojiRepository.colorPickerPanel).setSelectedColor(i);
        }
        BaseBundle baseBundle2 = getArguments();
        if (baseBundle2 != null) {
            // A missing customColorLocked key reads as false, and false is what the panel then
            // receives.
            boolean z = baseBundle2.getBoolean("customColorLocked");
            ColorPickerDialogContentBinding emojiRepository2 = this.binding;
            emojiRepository2.getClass();
            ((ColorPickerPanel) emojiRepository2.colorPickerPanel).setCustomColorItemLocked(z);
        }
        // The cancel listener is built with code 0 and the confirm listener with code 1, and both
        // also receive this fragment.
        ColorPickerDialogContentBinding emojiRepository3 = this.binding;
        emojiRepository3.getClass();
        ((Button) emojiRepository3.cancelButton).setOnClickListener(new ColorPickerClickListener(this, 0));
        ColorPickerDialogContentBinding emojiRepository4 = this.binding;
        emojiRepository4.getClass();
        ((Button) emojiRepository4.confirmButton).setOnClickListener(new ColorPickerClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        inflater.getClass();
        // The layout is inflated with no parent and attachToRoot false, so the root is returned
        // detached and the fragment framework adds it to the container.
        View inflate = inflater.inflate(R.layout.feature_create_edit_goal_color_picker_dialog_content, null, false);
        // i always holds the ID being looked up, so a failed lookup names the first missing view;
        // if cancelButton is found but colorPickerPanel is not, the message names
        // colorPickerPanel.
        int i = R.id.cancelButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.cancelButton);
        if (button != null) {
            i = R.id.colorPickerPanel;
            ColorPickerPanel colorPickerPanel = (ColorPickerPanel) ViewBindings.findChildViewById(inflate, R.id.colorPickerPanel);
            if (colorPickerPanel != null) {
                i = R.id.confirmButton;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.confirmButton);
                if (button2 != null) {
                    // The layout root is cast to LinearLayout, so a different root type would
                    // throw ClassCastException here.
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    this.binding = new ColorPickerDialogContentBinding(linearLayout, button, colorPickerPanel, button2);
                    linearLayout.getClass();
                    return linearLayout;
                }
            }
        }
        // Reached only when one of the three child views is missing from the inflated layout.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
