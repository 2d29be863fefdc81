/*
 * Bottom sheet that inflates the upgrade dialog layout, binds its cancel button, title and upgrade
 * button, and wires both buttons. onViewCreated reads the binding that onCreateView sets and
 * onDestroyView clears, so the views are reachable only between those calls. An optional "title"
 * argument replaces the title text.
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
import android.widget.TextView;

import com.fenlania.relax.R;

import java.util.Objects;

public final class ProUpgradeDialogFragment extends BottomSheetFragment {

    public ProUpgradeDialogContentBinding binding;

    public ProUpgradeDialogFragment() {
        super(null, 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views once they are destroyed.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String string;
        view.getClass();
        BaseBundle bundle2 = getArguments();
        // Without arguments or a "title" string the title view keeps its layout text.
        if (bundle2 != null && (string = bundle2.getString("title")) != null) {
            ProUpgradeDialogContentBinding stateHolder = this.binding;
            Objects.requireNonNull(stateHolder);
            ((TextView) stateHolder.title).setText(string);
        }
        // Listener kind 0 goes on the upgrade button and kind 1 on the cancel button, both holding
        // this fragment.
        ProUpgradeDialogContentBinding stateHolder2 = this.binding;
        Objects.requireNonNull(stateHolder2);
        ((Button) stateHolder2.upgradeButton).setOnClickListener(new ProUpgradeClickListener(this, 0));
        ProUpgradeDialogContentBinding stateHolder3 = this.binding;
        Objects.requireNonNull(stateHolder3);
        ((Button) stateHolder3.cancelButton).setOnClickListener(new ProUpgradeClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        inflater.getClass();
        View inflate = inflater.inflate(R.layout.shared_pro_upgrade_dialog_content, null, false);
        // i holds the ID of the view being looked up, so the error names the first one missing
        // from the layout.
        int i = R.id.cancelButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.cancelButton);
        if (button != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                i = R.id.upgradeButton;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.upgradeButton);
                if (button2 != null) {
                    LinearLayout layout = (LinearLayout) inflate;
                    this.binding = new ProUpgradeDialogContentBinding(layout, button, textView, button2);
                    return layout;
                }
            }
        }
        // throwJavaNpe raises a NullPointerException with this message, so the return below is not
        // reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
