/*
 * Binds the subscription payment dialog content: a checkout button, an image close button, a radio
 * option inside its own LinearLayout container, and text views for price and skuTitle. The inflate
 * overloads inflate the layout and pass the root to bind, which looks up all six children in a set
 * order and throws on the first one missing. A binding never carries a null field, and every field
 * is final, so it keeps the same view objects for its lifetime.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ProSubscriptionPaymentDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkOutButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RadioButton optionAlipay;

  @NonNull
  public final LinearLayout optionAlipayContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView skuTitle;

  /**
   * Private, and its arguments follow bind's lookup order; instances only come out of bind after
   * every view has been found.
   */
  private ProSubscriptionPaymentDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkOutButton, @NonNull ImageButton closeButton,
      @NonNull RadioButton optionAlipay, @NonNull LinearLayout optionAlipayContainer,
      @NonNull TextView price, @NonNull TextView skuTitle) {
    this.rootView = rootView;
    this.checkOutButton = checkOutButton;
    this.closeButton = closeButton;
    this.optionAlipay = optionAlipay;
    this.optionAlipayContainer = optionAlipayContainer;
    this.price = price;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProSubscriptionPaymentDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProSubscriptionPaymentDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the root itself. Layout params still come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.pro_subscription_payment_dialog_content, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProSubscriptionPaymentDialogContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in the order checkOutButton, closeButton, optionAlipay,
    // optionAlipayContainer, price, skuTitle. Each typed local also casts the found view, so a
    // view of the wrong widget type under one of these ids throws ClassCastException rather than
    // breaking out. If price is missing, the four views found before it are dropped and id stays
    // at R.id.price.
    missingId: {
      id = R.id.checkOutButton;
      Button checkOutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOutButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.optionAlipay;
      RadioButton optionAlipay = ViewBindings.findChildViewById(rootView, id);
      if (optionAlipay == null) {
        break missingId;
      }

      id = R.id.optionAlipayContainer;
      LinearLayout optionAlipayContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionAlipayContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.skuTitle;
      TextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      // All six views are present here. The root is cast to LinearLayout, which throws if the
      // layout's root is another type.
      return new ProSubscriptionPaymentDialogContentBinding((LinearLayout) rootView, checkOutButton,
          closeButton, optionAlipay, optionAlipayContainer, price, skuTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null; the
    // exception carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
