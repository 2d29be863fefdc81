package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The settings tab's link rows: privacy policy (0), ICP filing (1), data sync (2), the RED profile
 * (3) and the terms of service (4).
 */
public final class SettingsRowClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int row;

    public SettingsRowClickListener(SettingsFragment fragment, int row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        switch (this.row) {
            case 0:
                CommonUtils2.openLinkByType(fragment.requireContext(), ListFactory.getLegalLinks().privacyUrl);
                return;
            case 1:
                CommonUtils2.openLinkByType(fragment.requireContext(), "https://beian.miit.gov.cn/");
                return;
            case 2:
                new ProfilingDialogFragment().show(fragment.getChildFragmentManager(), "data_sync");
                return;
            case 3:
                // The app's own link first; with no app installed to take it, the web profile.
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("xhsdiscover://user/0123456789abcdef01234567")));
                } catch (Exception exception) {
                    CommonUtils2.openLinkByType(fragment.requireContext(), "https://www.xiaohongshu.com/user/profile/0123456789abcdef01234567");
                }
                return;
            default:
                CommonUtils2.openLinkByType(fragment.requireContext(), ListFactory.getLegalLinks().termsUrl);
        }
    }
}
