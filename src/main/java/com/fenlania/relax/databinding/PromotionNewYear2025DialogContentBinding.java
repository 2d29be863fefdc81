/*
 * Holds typed references to the views of the promotion_new_year_2025_dialog_content layout, whose
 * root is a FrameLayout, so callers can reach its twelve child views without their own lookups.
 * Callers either call inflate, which inflates the layout and hands the result to bind, or call
 * bind on a view they inflated themselves. bind finds each required child by ID and throws as soon
 * as one is missing, so a binding that is returned has every field set. The fields are final and
 * are assigned once, in the private constructor, which only bind calls.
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

public final class PromotionNewYear2025DialogContentBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout countDownContainer;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView currentPricePerMonth;

  @NonNull
  public final RelativeLayout discountContainer;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView regularPrice;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private so that instances come only from bind, after every view has been
   * checked for null.
   */
  private PromotionNewYear2025DialogContentBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView cancelInstructions,
      @NonNull ImageButton closeButton, @NonNull Button continueButton,
      @NonNull TextView countDown, @NonNull LinearLayout countDownContainer,
      @NonNull TextView currentPrice, @NonNull TextView currentPricePerMonth,
      @NonNull RelativeLayout discountContainer, @NonNull TextView discountText,
      @NonNull TextView regularPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.cancelInstructions = cancelInstructions;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.countDown = countDown;
    this.countDownContainer = countDownContainer;
    this.currentPrice = currentPrice;
    this.currentPricePerMonth = currentPricePerMonth;
    this.discountContainer = discountContainer;
    this.discountText = discountText;
    this.regularPrice = regularPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionNewYear2025DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionNewYear2025DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot and attaches by hand below, so root is the layout's own root
    // rather than the parent, while the parent, when given, still supplies layout parameters.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.promotion_new_year_2025_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionNewYear2025DialogContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before it searches, so when a break leaves the block, id
    // names the first view that was not found. Checks run in field order and stop at the first
    // failure: if countDown is missing, the four lookups before it succeed and the exception names
    // countDown's ID.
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

      id = R.id.currentPrice;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.currentPricePerMonth;
      TextView currentPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentPricePerMonth == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      RelativeLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.regularPrice;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new PromotionNewYear2025DialogContentBinding((FrameLayout) rootView, agreementCheckbox,
          cancelInstructions, closeButton, continueButton, countDown, countDownContainer,
          currentPrice, currentPricePerMonth, discountContainer, discountText, regularPrice, title);
    }
    // The label and this local share the name missingId without clashing, because labels have
    // their own namespace. An example message is "Missing required view with ID:
    // com.fenlania.relax:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
