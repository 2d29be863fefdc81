/*
 * Bottom-sheet dialog for picking a color. onCreateView inflates the picker layout, checks that
 * each required child view exists and only then stores the binding. onViewCreated then applies an
 * optional starting color from the arguments, installs the color listener, links the brightness
 * slider to the picker and wires the close and confirm buttons. onDestroyView drops the binding,
 * so it is usable only between onCreateView and onDestroyView, and onViewCreated relies on it
 * already being set.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.fenlania.relax.R;
import com.fenlania.relax.databinding.ComponentCustomColorPickerDialogContentBinding;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class ColorPickerDialogFragment2 extends BottomSheetFragment {
    public ComponentCustomColorPickerDialogContentBinding binding;

    public ColorPickerDialogFragment2() {
        super(null, 2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field lets the destroyed view tree be released while the fragment instance
        // lives on; later reads of binding find null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        Bundle bundle2 = getArguments();
        // With no arguments the picker keeps its own starting color. If arguments exist but lack
        // "defaultColor", Bundle.getInt yields 0, and 0 becomes the initial color.
        if (bundle2 != null) {
            int i = bundle2.getInt("defaultColor");
            ComponentCustomColorPickerDialogContentBinding initialBinding = this.binding;
            initialBinding.getClass();
            ((ColorPickerView) initialBinding.colorPickerView).setInitialColor(i);
        }
        ComponentCustomColorPickerDialogContentBinding listenerBinding = this.binding;
        listenerBinding.getClass();
        ((ColorPickerView) listenerBinding.colorPickerView).setColorListener(new ColorChangeListener(this));
        ComponentCustomColorPickerDialogContentBinding pickerBinding = this.binding;
        pickerBinding.getClass();
        ColorPickerView colorPickerView = (ColorPickerView) pickerBinding.colorPickerView;
        ComponentCustomColorPickerDialogContentBinding sliderBinding = this.binding;
        sliderBinding.getClass();
        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) sliderBinding.brightnessSlide;
        colorPickerView.attachBrightnessSlider(brightnessSlideBar);
        ComponentCustomColorPickerDialogContentBinding closeBinding = this.binding;
        closeBinding.getClass();
        ((ImageButton) closeBinding.closeButton).setOnClickListener(new ColorPickerClickListener2(this, 0));
        ComponentCustomColorPickerDialogContentBinding confirmBinding = this.binding;
        confirmBinding.getClass();
        ((Button) confirmBinding.confirmButton).setOnClickListener(new ColorPickerClickListener2(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(R.layout.shared_custom_color_picker_dialog_content, null, false);
        // i always holds the id about to be looked up, so a failed lookup names that view; for
        // example, a missing closeButton leaves i at R.id.closeButton.
        int i = R.id.brightnessSlide;
        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) WidgetUtils.findViewByIdInChildren(inflate, R.id.brightnessSlide);
        if (brightnessSlideBar != null) {
            i = R.id.closeButton;
            ImageButton imageButton = (ImageButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.closeButton);
            if (imageButton != null) {
                i = R.id.colorPickerView;
                ColorPickerView colorPickerView = (ColorPickerView) WidgetUtils.findViewByIdInChildren(inflate, R.id.colorPickerView);
                if (colorPickerView != null) {
                    i = R.id.colorPreview;
                    // colorPreview is only checked for presence here; the reference is not kept.
                    View findViewByIdInChildren = WidgetUtils.findViewByIdInChildren(inflate, R.id.colorPreview);
                    if (findViewByIdInChildren != null) {
                        i = R.id.confirmButton;
                        Button button = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.confirmButton);
                        if (button != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            this.binding = ComponentCustomColorPickerDialogContentBinding.bind(linearLayout);
                            linearLayout.getClass();
                            return linearLayout;
                        }
                    }
                }
            }
        }
        // Any null lookup lands here and reports the missing view through
        // ErrorHelper.throwNullPointer, using the resource name of id i.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
