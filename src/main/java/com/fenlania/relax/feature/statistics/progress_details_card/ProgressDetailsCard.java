/*
 * Inflates the progress-details layout into this card, checks that five required child views
 * exist, and keeps them in a holder, throwing if any is missing. The copy button gets a click
 * listener built with this card. showDetails asks the card's own transition manager to show the
 * details content, handing it a lambda that carries the data and the current hasAnimated flag,
 * then sets that flag. onDetachedFromWindow clears the manager and resets the flag, so the first
 * showDetails after the next attach again passes false.
 */
package com.fenlania.relax.feature.statistics.progress_details_card;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;

import unnamed.ClickDispatcher;
import unnamed.DispatchLambda;
import unnamed.ProgressDetailsData;
import unnamed.ViewModelLazy;
import unnamed.ViewTransitionManager;
import unnamed.WidgetUtils;
import unnamed.ErrorHelper;

public final class ProgressDetailsCard extends FrameLayout {
    /**
     * Holds the looked-up views in the order the constructor passes them; showDetails reads slot
     * second, the details content layout.
     */
    public final ViewModelLazy baz;
    /**
     * False until the first showDetails call and again after each detach from the window.
     */
    public boolean hasAnimated;
    public String copyText = "";
    public final ViewTransitionManager expander = new ViewTransitionManager(4);

    public ProgressDetailsCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflated with attachToRoot false and then added by hand, so rootView is the layout's own
        // root and the lookups below search inside it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.feature_main_fragment_statistics_progress_details_card, this, false);
        addView(rootView);

        // viewId always names the view being looked up, so when a lookup returns null the error
        // below reports that view; for example, a missing detailsList leaves viewId at
        // R.id.detailsList.
        int viewId = R.id.copyTextButton;
        Button copyTextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.copyTextButton);
        if (copyTextButton != null) {
            viewId = R.id.detailsContent;
            ContentResizeLayout detailsContent = (ContentResizeLayout) ViewBindings.findChildViewById(rootView, R.id.detailsContent);
            if (detailsContent != null) {
                viewId = R.id.detailsList;
                LinearLayout detailsList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.detailsList);
                if (detailsList != null) {
                    viewId = R.id.placeholder;
                    LinearLayout placeholder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.placeholder);
                    if (placeholder != null) {
                        viewId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                        if (title != null) {
                            RelativeLayout rootLayout = (RelativeLayout) rootView;
                            ViewModelLazy viewHolder = new ViewModelLazy(copyTextButton, detailsContent, detailsList, placeholder, title, 6);
                            baz = viewHolder;

                            // Set listeners
                            copyTextButton.setOnClickListener(new ClickDispatcher(25, this));
                            // Returning here skips the throw below; control reaches it only when
                            // every lookup succeeded.
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; throwJavaNpe throws a NullPointerException,
        // and the following throw tells Java that the constructor cannot finish without assigning
        // the final field.
        String resName = rootView.getResources().getResourceName(viewId);
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(resName));
        throw null;
    }


    public final void showDetails(ProgressDetailsData data, boolean shouldAnimate) {
        // The flag passed here is its value before this call, so on the first call after attach it
        // is false.
        expander.animateVisibility(
                (ContentResizeLayout) this.baz.second, true, this.hasAnimated,
                shouldAnimate, null, null, new DispatchLambda(this, 3, data)
        );
        this.hasAnimated = true;
    }
    @Override
    public final void onDetachedFromWindow() {
        // Clearing the manager before the flag reset and the superclass call drops any pending
        // transitions while the views are still attached.
        expander.clearAll();
        hasAnimated = false;
        super.onDetachedFromWindow();
    }

    public static final int DEFAULT_VALUE = 0;
}
