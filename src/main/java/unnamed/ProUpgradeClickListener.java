package unnamed;

import android.os.BaseBundle;
import android.view.View;

/**
 * The Pro upgrade sheet's buttons. Kind 0 (upgrade) opens the Pro subscription screen with the
 * sheet's "source" argument ("unknown" when none, as ProSubscriptionRoute decodes a missing one) and
 * closes the sheet; any other kind (cancel) only closes it.
 */
public final class ProUpgradeClickListener implements View.OnClickListener {
    public final ProUpgradeDialogFragment fragment;
    public final int kind;

    public ProUpgradeClickListener(ProUpgradeDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            BaseBundle args = this.fragment.getArguments();
            AppUtils3.openSubscriptionScreen(this.fragment.requireContext(), args != null ? args.getString("source", "unknown") : "unknown");
        }
        this.fragment.dismiss();
    }
}
