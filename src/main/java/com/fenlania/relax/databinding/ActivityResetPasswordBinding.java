/*
 * Binds the views of the activity_reset_password layout to typed fields. inflate inflates the
 * layout, adds it to a parent only when asked, and hands the root to bind. bind looks up ten child
 * views in a fixed order and throws with the first missing ID. The private constructor stores them
 * and also fills three alias fields with the same objects as three of the looked-up fields, so
 * each of those views can be reached under two names.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText checkPasswordInput;

  @NonNull
  public final ImageButton checkPasswordInputVisibleButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageButton passwordInputVisibleButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button verificationCodeButton;

  @NonNull
  public final EditText verificationCodeInput;

  /** The password toggle, confirmation field and its toggle under the names ResetPasswordCallback reads. */
  @NonNull
  public final ImageButton passwordToggle;

  /**
   * Holds the same object as checkPasswordInput; bind does no separate lookup for it, so the
   * layout needs no extra ID.
   */
  @NonNull
  public final EditText confirmPasswordInput;

  /**
   * Holds the same object as checkPasswordInputVisibleButton, so a listener or image set through
   * either field acts on one view.
   */
  @NonNull
  public final ImageButton confirmPasswordToggle;

  /**
   * Takes only the ten looked-up views; the three alias fields are derived from them inside the
   * body rather than passed in.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull EditText checkPasswordInput,
      @NonNull ImageButton checkPasswordInputVisibleButton, @NonNull EditText passwordInput,
      @NonNull ImageButton passwordInputVisibleButton, @NonNull EditText phoneInput,
      @NonNull Button resetPasswordButton, @NonNull TextView title,
      @NonNull Button verificationCodeButton, @NonNull EditText verificationCodeInput) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkPasswordInput = checkPasswordInput;
    this.checkPasswordInputVisibleButton = checkPasswordInputVisibleButton;
    this.passwordInput = passwordInput;
    this.passwordInputVisibleButton = passwordInputVisibleButton;
    this.phoneInput = phoneInput;
    this.resetPasswordButton = resetPasswordButton;
    this.title = title;
    this.verificationCodeButton = verificationCodeButton;
    this.verificationCodeInput = verificationCodeInput;
    // These three assignments must run in the constructor because the fields are final. Each alias
    // points to a view stored above, so passwordToggle == passwordInputVisibleButton holds for
    // every instance.
    this.passwordToggle = passwordInputVisibleButton;
    this.confirmPasswordInput = checkPasswordInput;
    this.confirmPasswordToggle = checkPasswordInputVisibleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root, which bind needs. The parent, if any,
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding happens after the root is attached, so a missing view throws with the root already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order; if backButton and verificationCodeInput are both absent, only
      // backButton's ID is reported.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.checkPasswordInput;
      // The view under this ID must be an EditText, or the generic return from findChildViewById
      // throws ClassCastException on assignment.
      EditText checkPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordInput == null) {
        break missingId;
      }

      id = R.id.checkPasswordInputVisibleButton;
      ImageButton checkPasswordInputVisibleButton = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordInputVisibleButton == null) {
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

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verificationCodeButton;
      Button verificationCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeButton == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput;
      EditText verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has succeeded.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, backButton,
          checkPasswordInput, checkPasswordInputVisibleButton, passwordInput,
          passwordInputVisibleButton, phoneInput, resetPasswordButton, title, verificationCodeButton,
          verificationCodeInput);
    }
    // getResourceName turns the failed ID into a name such as one ending in ":id/phoneInput", and
    // the exception reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
