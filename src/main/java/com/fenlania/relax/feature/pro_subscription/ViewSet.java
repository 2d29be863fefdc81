/*
 * Holds the Pro subscription screen's views in final fields that the constructor sets once and
 * nothing here changes afterwards. The fields fall into groups: the catalog-failure panel and its
 * retry button, the three plan cards (monthly, half-yearly, yearly) and their price texts, the
 * review pager and its indicator row, the subscribe button and card, and two alternative info
 * blocks, one for subscribed users and one for unsubscribed users, each with its own
 * cancel-instructions text.
 */
package com.fenlania.relax.feature.pro_subscription;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The views of the feature_pro_subscription layout that ProSubscriptionActivity looks up once and
 * then reads; the constructor takes them in the order the activity checks them.
 */
public final class ViewSet {
    /**
     * Top of the screen's view tree; the other views are expected to sit inside it.
     */
    public final LinearLayout root;
    public final LinearLayout catalogFailure;
    public final Button catalogRetryButton;
    public final ImageButton closeButton;
    public final RelativeLayout halfYearlyPlanCard;
    public final RelativeLayout monthlyPlanCard;
    public final LinearLayout planCards;
    public final TextView proDueDate;
    public final TextView proTitle;
    public final LinearLayout reviewIndicatorContainer;
    public final ViewPager2 reviewPager;
    public final Button subscribeButton;
    public final CardView subscribeCard;
    public final TextView subscribedAgreement;
    public final TextView subscribedCancelInstructions;
    public final LinearLayout subscribedSubscriptionInfo;
    /**
     * The only CheckBox here; it belongs to the unsubscribed info block.
     */
    public final CheckBox unsubscribedAgreementCheckbox;
    public final TextView unsubscribedCancelInstructions;
    public final LinearLayout unsubscribedSubscriptionInfo;
    public final RelativeLayout yearlyPlanCard;
    public final TextView monthlyPlanPrice;
    public final TextView halfYearlyPlanPrice;
    public final TextView yearlyPlanPrice;
    public final TextView yearlyPlanPricePerMonth;
    public final TextView yearlyPlanDesc;

    /**
     * Arguments are matched by position, and many share the type TextView or LinearLayout, so
     * putting two of them in the wrong order still compiles. Each plan card is followed directly
     * by its price. yearlyPlanDesc comes before yearlyPlanPrice and yearlyPlanPricePerMonth, which
     * is not the field order. catalogFailureMessage is accepted between catalogFailure and
     * catalogRetryButton.
     */
    public ViewSet(LinearLayout root, LinearLayout catalogFailure, TextView catalogFailureMessage, Button catalogRetryButton,
            ImageButton closeButton, RelativeLayout halfYearlyPlanCard, TextView halfYearlyPlanPrice, RelativeLayout monthlyPlanCard,
            TextView monthlyPlanPrice, LinearLayout planCards, TextView proDueDate, TextView proTitle, LinearLayout reviewIndicatorContainer,
            ViewPager2 reviewPager, Button subscribeButton, CardView subscribeCard, TextView subscribedAgreement,
            TextView subscribedCancelInstructions, LinearLayout subscribedSubscriptionInfo, CheckBox unsubscribedAgreementCheckbox,
            TextView unsubscribedCancelInstructions, LinearLayout unsubscribedSubscriptionInfo, RelativeLayout yearlyPlanCard,
            TextView yearlyPlanDesc, TextView yearlyPlanPrice, TextView yearlyPlanPricePerMonth) {
        this.root = root;
        this.catalogFailure = catalogFailure;
        this.catalogRetryButton = catalogRetryButton;
        this.closeButton = closeButton;
        this.halfYearlyPlanCard = halfYearlyPlanCard;
        this.monthlyPlanCard = monthlyPlanCard;
        this.planCards = planCards;
        this.proDueDate = proDueDate;
        this.proTitle = proTitle;
        this.reviewIndicatorContainer = reviewIndicatorContainer;
        this.reviewPager = reviewPager;
        this.subscribeButton = subscribeButton;
        this.subscribeCard = subscribeCard;
        this.subscribedAgreement = subscribedAgreement;
        this.subscribedCancelInstructions = subscribedCancelInstructions;
        this.subscribedSubscriptionInfo = subscribedSubscriptionInfo;
        this.unsubscribedAgreementCheckbox = unsubscribedAgreementCheckbox;
        this.unsubscribedCancelInstructions = unsubscribedCancelInstructions;
        this.unsubscribedSubscriptionInfo = unsubscribedSubscriptionInfo;
        this.yearlyPlanCard = yearlyPlanCard;
        // The price views are assigned after the rest, but each one is independent of the others,
        // so the order of these assignments does not matter.
        this.monthlyPlanPrice = monthlyPlanPrice;
        this.halfYearlyPlanPrice = halfYearlyPlanPrice;
        this.yearlyPlanPrice = yearlyPlanPrice;
        this.yearlyPlanPricePerMonth = yearlyPlanPricePerMonth;
        this.yearlyPlanDesc = yearlyPlanDesc;
    }
}
