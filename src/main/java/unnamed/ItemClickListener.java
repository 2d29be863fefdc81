package unnamed;

import android.view.View;

/**
 * A settings row's click: it runs the row's SettingsActionHandler action through the row's helper.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * The SettingsActionHandler variant of each row, by row index: promotion banner, New Year
     * banner, Pro banner, widget gallery, account, (social post campaign), (promotion activity),
     * notification settings, week start, theme, language, help, feedback, WeChat official account.
     */
    public static final int[] ROW_ACTIONS = {11, 8, 13, 9, 5, -1, -1, 2, 6, 4, 12, 7, 3, 10};

    public final ChartLifecycleHelper helper;
    public final SettingsFragment fragment;
    public final int row;
    /**
     * True for the two rows whose action carries the state shown: the social post campaign (the
     * current accepted promotion, DispatchLambda kind 6) and the promotion activity (the pending
     * reminder, kind 7).
     */
    public final boolean carriesState;

    public ItemClickListener(ChartLifecycleHelper helper, SettingsFragment fragment, int row) {
        this.helper = helper;
        this.fragment = fragment;
        this.row = row;
        this.carriesState = false;
    }

    public ItemClickListener(SettingsFragment fragment, ChartLifecycleHelper helper, int row) {
        this.helper = helper;
        this.fragment = fragment;
        this.row = row;
        this.carriesState = true;
    }

    @Override
    public final void onClick(View view) {
        if (!this.carriesState) {
            this.helper.post(new SettingsActionHandler(this.fragment, ROW_ACTIONS[this.row]));
            return;
        }
        HomeViewModel viewModel = this.fragment.getSettingsViewModel();
        Object state;
        if (this.row == 5) {
            GuardedValue promotionState = viewModel.promotionState;
            synchronized (promotionState.lock) {
                state = ((PromotionStore) promotionState.value).snapshot().promotion;
            }
        } else {
            state = viewModel.pendingLive.getValue();
        }
        // With nothing shown there is nothing to open.
        if (state != null) {
            this.helper.post(new DispatchLambda(this.fragment, this.row == 5 ? 6 : 7, state));
        }
    }
}
