/*
 * Binds the three text views of one review item layout to typed fields. inflate and bind follow
 * the same path as the other bindings: the layout is inflated without attaching, it is added to
 * the parent only on request, and bind then looks up desc, title and userName in that order. Any
 * missing view stops the lookup and throws with its resource name.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityProSubscriptionReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  private ActivityProSubscriptionReviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull TextView title, @NonNull TextView userName) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProSubscriptionReviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProSubscriptionReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the layout's root is returned for bind. The parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_pro_subscription_review_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProSubscriptionReviewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported in the exception.
    int id;
    missingId: {
      // If several views are missing, desc is checked first, then title, then userName, and only
      // the first absent one is reported.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The item's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityProSubscriptionReviewItemBinding((LinearLayout) rootView, desc, title,
          userName);
    }
    // The message names the entry, for example ending in ":id/userName" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
