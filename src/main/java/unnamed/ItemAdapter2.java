/*
 * RecyclerView adapter with two modes fixed by viewType at construction: mode 0 shows banner
 * images, and any other value shows review cards. getItemCount, onCreateViewHolder and
 * onBindViewHolder each switch on that same field, so one instance creates and binds only one
 * holder type. Holder creation inflates the layout and looks up each required child by ID,
 * throwing with the resource name of the first missing view. Binding casts the list entry at the
 * position and copies its fields into the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter2 extends ItemAdapter {
    public final int viewType;
    public final List list;

    public ItemAdapter2(int viewType, List list) {
        super();
        this.viewType = viewType;
        this.list = list;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return this.list.size();
            default:
                // Non-zero modes cast the list to ArrayList, so such an adapter must be given an
                // ArrayList or this throws ClassCastException.
                return ((ArrayList) this.list).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type argument supplied by RecyclerView is ignored; the mode field alone picks the
        // layout.
        int viewType = this.viewType;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                View bannerView = HashCombiner.inflate(parent, R.layout.feature_onboarding_step_6_banner_item, parent, false);
                ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(bannerView, R.id.bannerImage);

                if (bannerImage != null) {
                    RelativeLayout bannerRoot = (RelativeLayout) bannerView;
                    BannerItemBinding bannerBinding = new BannerItemBinding(bannerRoot, bannerImage);
                    return new GoalViewHolder(bannerBinding);
                }

                // throwJavaNpe throws a NullPointerException carrying this message, so the break
                // and the null holder returned below are not reached in practice.
                Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(bannerView.getResources().getResourceName(R.id.bannerImage)));
                break;
            default:
                View reviewView = HashCombiner.inflate(parent, R.layout.feature_pro_subscription_review_item, parent, false);
                // missingId is moved forward before each later lookup, so the message names the
                // view that was absent. For example, if desc and title exist but userName does
                // not, missingId is userName at the throw.
                int missingId = R.id.desc;
                TextView desc = (TextView) ViewBindings.findChildViewById(reviewView, R.id.desc);

                if (desc != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(reviewView, R.id.title);

                    if (title != null) {
                        missingId = R.id.userName;
                        TextView userName = (TextView) ViewBindings.findChildViewById(reviewView, R.id.userName);

                        if (userName != null) {
                            LinearLayout reviewRoot = (LinearLayout) reviewView;
                            ReviewItemBinding reviewBinding = new ReviewItemBinding(reviewRoot, desc, title, userName);
                            return new ReviewViewHolder(reviewBinding);
                        }
                    }
                }

                Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(reviewView.getResources().getResourceName(missingId)));
        }

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = this.viewType;
        List list = this.list;
        switch (viewType) {
            case 0:
                GoalViewHolder goalHolder = (GoalViewHolder)viewHolder;
                // In mode 0, each list entry must be a BannerImage. Its iconRes is used as an image
                // resource.
                BannerImage icon = (BannerImage) list.get(position);
                ((ImageView) goalHolder.binding.icon).setImageResource(icon.iconRes);
                return;
            default:
                ReviewViewHolder reviewHolder = (ReviewViewHolder)viewHolder;
                // Non-zero modes expect ReviewItem entries. All three TextViews are overwritten on
                // every bind, so a recycled holder keeps no text from an earlier item.
                ReviewItem item = (ReviewItem) ((ArrayList) list).get(position);
                ReviewItemBinding binding = reviewHolder.binding;
                ((TextView) binding.title).setText(item.title);
                ((TextView) binding.desc).setText(item.desc);
                ((TextView) binding.userName).setText(item.userName);
                return;
        }
    }
}
