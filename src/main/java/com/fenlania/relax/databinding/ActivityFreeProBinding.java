/*
 * Gives typed access to six named views of the activity_free_pro layout, among them the text input
 * urlInput. Either inflate overload yields the root and passes it to bind. bind checks
 * closeButton, confirmButton, description, descriptionCard, title and urlInput in that order and
 * stops at the first one not found. Only a full set reaches the private constructor, so every
 * field of an instance is non-null.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityFreeProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView description;

  /**
   * Typed as RelativeLayout; the lookup takes the local variable's type, so a view with this id of
   * another class would fail with ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout descriptionCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText urlInput;

  private ActivityFreeProBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton,
      @NonNull Button confirmButton, @NonNull TextView description,
      @NonNull RelativeLayout descriptionCard, @NonNull TextView title, @NonNull EditText urlInput) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.description = description;
    this.descriptionCard = descriptionCard;
    this.title = title;
    this.urlInput = urlInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeProBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores layout_* attributes on the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams from it. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_free_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeProBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionCard;
      RelativeLayout descriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCard == null) {
        break missingId;
      }

      // Example: a layout without a title view breaks here with id set to R.id.title after four
      // successful lookups, and urlInput is never searched.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.urlInput;
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      return new ActivityFreeProBinding((LinearLayout) rootView, closeButton, confirmButton,
          description, descriptionCard, title, urlInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
