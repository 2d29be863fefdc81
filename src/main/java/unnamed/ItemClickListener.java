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

    public ItemClickListener(ChartLifecycleHelper helper, SettingsFragment fragment, int row) {
        this.helper = helper;
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        this.helper.post(new SettingsActionHandler(this.fragment, ROW_ACTIONS[this.row]));
    }
}
