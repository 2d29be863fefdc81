/*
 * Builds the binding for the delete-account layout's root and its four named child views. Both
 * inflate overloads inflate the layout detached, attach the root themselves only when asked, and
 * pass it to bind. bind looks each view up by id in a fixed order and stops at the first one that
 * is missing.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * Binding for R.layout.activity_my_account_delete_account (the delete-account screen). Only bind
 * creates it, after every lookup succeeds, so all view fields are non-null.
 */
public final class ActivityMyAccountDeleteAccountBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot hands it back as the screen's
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageButton passwordInputVisibleButton;

  private ActivityMyAccountDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull Button deleteAccountButton,
      @NonNull EditText passwordInput, @NonNull ImageButton passwordInputVisibleButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deleteAccountButton = deleteAccountButton;
    this.passwordInput = passwordInput;
    this.passwordInputVisibleButton = passwordInputVisibleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent, while the attach itself happens only below and only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_my_account_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view not found.
   */
  @NonNull
  public static ActivityMyAccountDeleteAccountBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the error code after it; the block can only
    // end by breaking out or by the return at its end.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordInputVisibleButton;
      ImageButton passwordInputVisibleButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputVisibleButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityMyAccountDeleteAccountBinding((ConstraintLayout) rootView, closeButton,
          deleteAccountButton, passwordInput, passwordInputVisibleButton);
    }
    // Example: if passwordInput is absent, the first two lookups succeed, id is
    // R.id.passwordInput, and the message ends with its resource name in the
    // package:id/passwordInput form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
