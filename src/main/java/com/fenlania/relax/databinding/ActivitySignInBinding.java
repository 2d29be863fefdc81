/*
 * Binds the views of the activity_sign_in layout to typed fields so callers need not look each one
 * up by ID. inflate inflates the layout without attaching it, adds it to the parent only on
 * request, and then calls bind. bind looks up thirteen child views in a fixed order and passes
 * them to the private constructor. If any is absent, it throws with that view's resource name
 * instead of returning a partial binding.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that class before building the
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other field here: a layout without this checkbox makes bind throw rather
   * than leave the field null.
   */
  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final Button forgetPasswordButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageButton passwordInputVisibleButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Button privacyPolicy;

  @NonNull
  public final TextView separator;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button termsOfService;

  /**
   * Looked up directly from the root like the buttons, so bind does not check that termsOfService
   * and privacyPolicy sit inside this container.
   */
  @NonNull
  public final LinearLayout termsOfUseContainer;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind, after all its null checks, can create an instance. Several
   * parameters share the type Button, so a wrong argument order would compile but bind the wrong
   * views.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeCheckbox, @NonNull Button forgetPasswordButton,
      @NonNull EditText passwordInput, @NonNull ImageButton passwordInputVisibleButton,
      @NonNull EditText phoneInput, @NonNull Button privacyPolicy, @NonNull TextView separator,
      @NonNull Button signInButton, @NonNull Button signUpButton, @NonNull Button skipButton,
      @NonNull Button termsOfService, @NonNull LinearLayout termsOfUseContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agreeCheckbox = agreeCheckbox;
    this.forgetPasswordButton = forgetPasswordButton;
    this.passwordInput = passwordInput;
    this.passwordInputVisibleButton = passwordInputVisibleButton;
    this.phoneInput = phoneInput;
    this.privacyPolicy = privacyPolicy;
    this.separator = separator;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.skipButton = skipButton;
    this.termsOfService = termsOfService;
    this.termsOfUseContainer = termsOfUseContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not turned into
    // LayoutParams; pass the eventual parent to the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root, not the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // addView is called on parent, so a non-null parent is required whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed bind leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported in the exception.
    int id;
    missingId: {
      // The checks run in this order; if agreeCheckbox and title are both missing, only
      // agreeCheckbox is reported because the block is left at the first failure.
      id = R.id.agreeCheckbox;
      // findChildViewById returns null when no child has this ID. A child of another class under
      // this ID makes the inferred cast throw ClassCastException instead.
      CheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

      id = R.id.forgetPasswordButton;
      Button forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordButton == null) {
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

      id = R.id.privacyPolicy;
      Button privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.termsOfService;
      Button termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.termsOfUseContainer;
      LinearLayout termsOfUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the root must also be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySignInBinding((ConstraintLayout) rootView, agreeCheckbox,
          forgetPasswordButton, passwordInput, passwordInputVisibleButton, phoneInput, privacyPolicy,
          separator, signInButton, signUpButton, skipButton, termsOfService, termsOfUseContainer,
          title);
    }
    // id still holds the ID of the failed lookup, so getResourceName gives a name such as one
    // ending in ":id/skipButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here is the only exit besides the return above, so callers receive either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
