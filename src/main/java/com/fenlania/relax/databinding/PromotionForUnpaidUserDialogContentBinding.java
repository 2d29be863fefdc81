/*
 * Binds the promotion dialog content shown to unpaid users, rooted in a FrameLayout with fourteen
 * child views. The views cover an agreement checkbox, close and continue buttons, a countdown text
 * inside its LinearLayout, a discount badge inside a RelativeLayout, and several price and title
 * texts. Either inflate method inflates the layout and hands the root to bind. bind checks every
 * child before the private constructor runs, so all fields are non-null. The longer lookup chain
 * means a layout change is more likely to trip the missing-view exception here, and only the first
 * gap in lookup order is named.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class PromotionForUnpaidUserDialogContentBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the LinearLayout roots of the other dialog bindings; getRoot and the
   * cast in bind both depend on that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView cancelInstructions;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView countDown;

  /**
   * The countdown text is bound separately from this container, so the container and the text
   * inside it can be handled on their own.
   */
  @NonNull
  public final LinearLayout countDownContainer;

  @NonNull
  public final TextView discountBadge;

  /**
   * Declared as RelativeLayout; bind's typed local casts the found view, so a different layout
   * type under this id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout discountContainer;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView firstPeriod;

  @NonNull
  public final TextView regularPrice;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView thenPriceText;

  @NonNull
  public final TextView title;

  /**
   * Takes the root plus fourteen children in the same order bind finds them. Private, so every
   * instance passes through bind's checks.
   */
  private PromotionForUnpaidUserDialogContentBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView cancelInstructions,
      @NonNull ImageButton closeButton, @NonNull Button continueButton, @NonNull TextView countDown,
      @NonNull LinearLayout countDownContainer, @NonNull TextView discountBadge,
      @NonNull RelativeLayout discountContainer, @NonNull TextView discountPrice,
      @NonNull TextView firstPeriod, @NonNull TextView regularPrice, @NonNull TextView subTitle,
      @NonNull TextView thenPriceText, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.cancelInstructions = cancelInstructions;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.countDown = countDown;
    this.countDownContainer = countDownContainer;
    this.discountBadge = discountBadge;
    this.discountContainer = discountContainer;
    this.discountPrice = discountPrice;
    this.firstPeriod = firstPeriod;
    this.regularPrice = regularPrice;
    this.subTitle = subTitle;
    this.thenPriceText = thenPriceText;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout, which narrows the View return type of the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static PromotionForUnpaidUserDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionForUnpaidUserDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false means the inflater returns the inflated FrameLayout and not the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.promotion_for_unpaid_user_dialog_content, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionForUnpaidUserDialogContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fourteen lookups run in the order the fields are declared. Each one sets id first, so a
    // break leaves id naming the failing view. For example, if discountPrice is missing,
    // agreementCheckbox through discountContainer are found and dropped, the remaining five are
    // never searched, and the exception names R.id.discountPrice even if later views are also
    // missing.
    missingId: {
      id = R.id.agreementCheckbox;
      CheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.cancelInstructions;
      TextView cancelInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cancelInstructions == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.countDownContainer;
      LinearLayout countDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownContainer == null) {
        break missingId;
      }

      id = R.id.discountBadge;
      TextView discountBadge = ViewBindings.findChildViewById(rootView, id);
      if (discountBadge == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      RelativeLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.firstPeriod;
      TextView firstPeriod = ViewBindings.findChildViewById(rootView, id);
      if (firstPeriod == null) {
        break missingId;
      }

      id = R.id.regularPrice;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.thenPriceText;
      TextView thenPriceText = ViewBindings.findChildViewById(rootView, id);
      if (thenPriceText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen views were found. A root that is not a FrameLayout fails
      // this cast with ClassCastException.
      return new PromotionForUnpaidUserDialogContentBinding((FrameLayout) rootView,
          agreementCheckbox, cancelInstructions, closeButton, continueButton, countDown,
          countDownContainer, discountBadge, discountContainer, discountPrice, firstPeriod,
          regularPrice, subTitle, thenPriceText, title);
    }
    // getResourceName turns the failing id into package:type/entry text, so the message reads like
    // com.fenlania.relax:id/discountPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
