/*
 * Holds the data sync dialog's views in public mutable fields that start null and have no
 * constructor; each must be assigned before it is read.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;

/**
 * The views of the feature_data_sync_dialog layout, as ProfilingDialogFragment looks them up and
 * reads them.
 */
public final class FeatureDataSyncDialogBinding {
    /**
     * Not final, so any holder of the binding can reassign it; a read before the lookup sees null.
     */
    public AppCompatImageButton closeButton;
    public TextView lastCheck;
    public TextView lastSync;
    public AppCompatButton repairButton;
    public ImageView repairChevron;
    public ContentResizeLayout repairContent;
    public TextView repairResult;
    public AppCompatImageView repairSuccessIcon;
    public LinearLayout repairSummary;
    public LinearLayout repairToggle;
    public TextView repairWait;
    public TextView syncState;
}
