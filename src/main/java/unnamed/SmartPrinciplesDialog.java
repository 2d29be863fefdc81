/*
 * Bottom sheet that inflates a layout holding a confirm button and stores the button in a binding.
 * onViewCreated then hooks the button's click to ClickDispatcher2. onCreateView must run before
 * onViewCreated, which reads the binding, and onDestroyView drops the binding so the destroyed
 * view is no longer referenced.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fenlania.relax.R;

public final class SmartPrinciplesDialog extends BottomSheetFragment {
    public ButtonHolder binding;

    public SmartPrinciplesDialog() {
        super(null, 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Calling getClass on view and on the binding fails fast with a NullPointerException when
        // either is null.
        view.getClass();
        ButtonHolder buttonHolder = this.binding;
        buttonHolder.getClass();
        buttonHolder.button.setOnClickListener(new ClickDispatcher2(1, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        // Inflated without a parent, so attachment is left to the fragment, which receives the
        // returned root.
        View root = layoutInflater.inflate(R.layout.feature_create_edit_goal_smart_principles_dialog_content, null, false);
        Button button = (Button) WidgetUtils.findViewByIdInChildren(root, R.id.confirmButton);
        if (button != null) {
            LinearLayout linearLayout = (LinearLayout) root;
            this.binding = new ButtonHolder(linearLayout, button);
            linearLayout.getClass();
            return linearLayout;
        }
        // When the confirm button is missing, the failure names that ID's resource name; null is
        // returned only if this helper call does not throw.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.confirmButton)));
        return null;
    }
}
