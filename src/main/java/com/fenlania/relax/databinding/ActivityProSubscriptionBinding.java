/*
 * Binds the views of the activity_pro_subscription layout to typed fields so callers need not look
 * each one up by ID. An instance comes from inflate, which inflates the layout and can add it to a
 * parent, or from bind, which takes a root that is already inflated; both paths end in bind. bind
 * looks up all twenty-six child views by ID and then passes them to the private constructor, which
 * stores them in final fields. If any view is absent, bind throws with that view's resource name,
 * so an instance never holds a null field.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityProSubscriptionBinding implements ViewBinding {
  /**
   * The layout's root, typed as LinearLayout because bind casts the view it is given to that
   * class; getRoot hands it out so the caller can place the whole view tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout halfYearlyPlanCard;

  @NonNull
  public final TextView halfYearlyPlanPrice;

  @NonNull
  public final TextView halfYearlyPlanTitle;

  @NonNull
  public final RelativeLayout monthlyPlanCard;

  @NonNull
  public final TextView monthlyPlanPrice;

  @NonNull
  public final TextView monthlyPlanTitle;

  @NonNull
  public final LinearLayout planCards;

  @NonNull
  public final TextView proDueDate;

  @NonNull
  public final TextView proTitle;

  /**
   * View class from the zhpan bannerview library; bind only checks that it exists and does no
   * setup on it, so whoever uses this binding must supply its pages and adapter.
   */
  @NonNull
  public final BannerViewPager reviewBanner;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final CardView subscribeCard;

  @NonNull
  public final TextView subscribedAgreement;

  @NonNull
  public final TextView subscribedCancelInstructions;

  /**
   * The subscribed and unsubscribed info containers are both required, so the layout must hold
   * both at once; bind fails if either is missing.
   */
  @NonNull
  public final LinearLayout subscribedSubscriptionInfo;

  @NonNull
  public final CheckBox unsubscribedAgreementCheckbox;

  @NonNull
  public final TextView unsubscribedCancelInstructions;

  @NonNull
  public final LinearLayout unsubscribedSubscriptionInfo;

  @NonNull
  public final TextView yearlyPlanBadge;

  @NonNull
  public final RelativeLayout yearlyPlanCard;

  @NonNull
  public final TextView yearlyPlanDesc;

  @NonNull
  public final TextView yearlyPlanPrice;

  @NonNull
  public final TextView yearlyPlanPricePerMonth;

  @NonNull
  public final TextView yearlyPlanPriceUnit;

  @NonNull
  public final TextView yearlyPlanTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments must follow the parameter order exactly: many share the type TextView, so a swapped
   * pair would still compile but bind the wrong views.
   */
  private ActivityProSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RelativeLayout halfYearlyPlanCard,
      @NonNull TextView halfYearlyPlanPrice, @NonNull TextView halfYearlyPlanTitle,
      @NonNull RelativeLayout monthlyPlanCard, @NonNull TextView monthlyPlanPrice,
      @NonNull TextView monthlyPlanTitle, @NonNull LinearLayout planCards,
      @NonNull TextView proDueDate, @NonNull TextView proTitle,
      @NonNull BannerViewPager reviewBanner, @NonNull Button subscribeButton,
      @NonNull CardView subscribeCard, @NonNull TextView subscribedAgreement,
      @NonNull TextView subscribedCancelInstructions,
      @NonNull LinearLayout subscribedSubscriptionInfo,
      @NonNull CheckBox unsubscribedAgreementCheckbox,
      @NonNull TextView unsubscribedCancelInstructions,
      @NonNull LinearLayout unsubscribedSubscriptionInfo, @NonNull TextView yearlyPlanBadge,
      @NonNull RelativeLayout yearlyPlanCard, @NonNull TextView yearlyPlanDesc,
      @NonNull TextView yearlyPlanPrice, @NonNull TextView yearlyPlanPricePerMonth,
      @NonNull TextView yearlyPlanPriceUnit, @NonNull TextView yearlyPlanTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.halfYearlyPlanCard = halfYearlyPlanCard;
    this.halfYearlyPlanPrice = halfYearlyPlanPrice;
    this.halfYearlyPlanTitle = halfYearlyPlanTitle;
    this.monthlyPlanCard = monthlyPlanCard;
    this.monthlyPlanPrice = monthlyPlanPrice;
    this.monthlyPlanTitle = monthlyPlanTitle;
    this.planCards = planCards;
    this.proDueDate = proDueDate;
    this.proTitle = proTitle;
    this.reviewBanner = reviewBanner;
    this.subscribeButton = subscribeButton;
    this.subscribeCard = subscribeCard;
    this.subscribedAgreement = subscribedAgreement;
    this.subscribedCancelInstructions = subscribedCancelInstructions;
    this.subscribedSubscriptionInfo = subscribedSubscriptionInfo;
    this.unsubscribedAgreementCheckbox = unsubscribedAgreementCheckbox;
    this.unsubscribedCancelInstructions = unsubscribedCancelInstructions;
    this.unsubscribedSubscriptionInfo = unsubscribedSubscriptionInfo;
    this.yearlyPlanBadge = yearlyPlanBadge;
    this.yearlyPlanCard = yearlyPlanCard;
    this.yearlyPlanDesc = yearlyPlanDesc;
    this.yearlyPlanPrice = yearlyPlanPrice;
    this.yearlyPlanPricePerMonth = yearlyPlanPricePerMonth;
    this.yearlyPlanPriceUnit = yearlyPlanPriceUnit;
    this.yearlyPlanTitle = yearlyPlanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, the view the binding was built from.
    return rootView;
  }

  @NonNull
  public static ActivityProSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML have no parent to
    // build LayoutParams from and are dropped. Use the three-argument form when the future parent
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still passed so the inflater can build LayoutParams
    // that suit it.
    View root = inflater.inflate(R.layout.activity_pro_subscription, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it calls addView on parent, so a non-null
      // parent is required whenever attaching.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityProSubscriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported in the exception.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the ID that
      // failed. The checks run in this order: if both closeButton and yearlyPlanTitle are absent,
      // only closeButton is reported.
      id = R.id.closeButton;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. The result is cast to the declared type through generic inference,
      // so a view of another class under this ID throws ClassCastException here rather than
      // breaking out.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.halfYearlyPlanCard;
      RelativeLayout halfYearlyPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (halfYearlyPlanCard == null) {
        break missingId;
      }

      id = R.id.halfYearlyPlanPrice;
      TextView halfYearlyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (halfYearlyPlanPrice == null) {
        break missingId;
      }

      id = R.id.halfYearlyPlanTitle;
      TextView halfYearlyPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (halfYearlyPlanTitle == null) {
        break missingId;
      }

      id = R.id.monthlyPlanCard;
      RelativeLayout monthlyPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanCard == null) {
        break missingId;
      }

      id = R.id.monthlyPlanPrice;
      TextView monthlyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanPrice == null) {
        break missingId;
      }

      id = R.id.monthlyPlanTitle;
      TextView monthlyPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanTitle == null) {
        break missingId;
      }

      id = R.id.planCards;
      LinearLayout planCards = ViewBindings.findChildViewById(rootView, id);
      if (planCards == null) {
        break missingId;
      }

      id = R.id.proDueDate;
      TextView proDueDate = ViewBindings.findChildViewById(rootView, id);
      if (proDueDate == null) {
        break missingId;
      }

      id = R.id.proTitle;
      TextView proTitle = ViewBindings.findChildViewById(rootView, id);
      if (proTitle == null) {
        break missingId;
      }

      id = R.id.reviewBanner;
      // Same rule as the other lookups: the view under this ID must be a BannerViewPager, or the
      // assignment throws ClassCastException.
      BannerViewPager reviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (reviewBanner == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribeCard;
      CardView subscribeCard = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCard == null) {
        break missingId;
      }

      id = R.id.subscribedAgreement;
      TextView subscribedAgreement = ViewBindings.findChildViewById(rootView, id);
      if (subscribedAgreement == null) {
        break missingId;
      }

      id = R.id.subscribedCancelInstructions;
      TextView subscribedCancelInstructions = ViewBindings.findChildViewById(rootView, id);
      if (subscribedCancelInstructions == null) {
        break missingId;
      }

      id = R.id.subscribedSubscriptionInfo;
      LinearLayout subscribedSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscribedSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.unsubscribedAgreementCheckbox;
      CheckBox unsubscribedAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.unsubscribedCancelInstructions;
      TextView unsubscribedCancelInstructions = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedCancelInstructions == null) {
        break missingId;
      }

      id = R.id.unsubscribedSubscriptionInfo;
      LinearLayout unsubscribedSubscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedSubscriptionInfo == null) {
        break missingId;
      }

      id = R.id.yearlyPlanBadge;
      TextView yearlyPlanBadge = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanBadge == null) {
        break missingId;
      }

      id = R.id.yearlyPlanCard;
      RelativeLayout yearlyPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanCard == null) {
        break missingId;
      }

      id = R.id.yearlyPlanDesc;
      TextView yearlyPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanDesc == null) {
        break missingId;
      }

      id = R.id.yearlyPlanPrice;
      TextView yearlyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanPrice == null) {
        break missingId;
      }

      id = R.id.yearlyPlanPricePerMonth;
      TextView yearlyPlanPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanPricePerMonth == null) {
        break missingId;
      }

      id = R.id.yearlyPlanPriceUnit;
      TextView yearlyPlanPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanPriceUnit == null) {
        break missingId;
      }

      id = R.id.yearlyPlanTitle;
      TextView yearlyPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The root itself must be a LinearLayout,
      // or this cast throws ClassCastException even though every child was found.
      return new ActivityProSubscriptionBinding((LinearLayout) rootView, closeButton,
          halfYearlyPlanCard, halfYearlyPlanPrice, halfYearlyPlanTitle, monthlyPlanCard,
          monthlyPlanPrice, monthlyPlanTitle, planCards, proDueDate, proTitle, reviewBanner,
          subscribeButton, subscribeCard, subscribedAgreement, subscribedCancelInstructions,
          subscribedSubscriptionInfo, unsubscribedAgreementCheckbox, unsubscribedCancelInstructions,
          unsubscribedSubscriptionInfo, yearlyPlanBadge, yearlyPlanCard, yearlyPlanDesc,
          yearlyPlanPrice, yearlyPlanPricePerMonth, yearlyPlanPriceUnit, yearlyPlanTitle);
    }
    // getResourceName gives a name of the form package:type/entry, so a missing subscribeButton
    // yields a message ending in ":id/subscribeButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
