/*
 * Binds the activity_sign_up layout to typed view references. The inflate overloads build the view
 * tree and hand it to bind, which looks up fifteen required child views by id. bind then packs
 * them, with the ConstraintLayout root, into one instance whose references are all final. Callers
 * reach the root through getRoot and the children through the public fields. Five of those views
 * (both password fields, their two ImageButtons and the verification-code button) also go to the
 * SignUpBinding superclass constructor, so that class holds the same view objects as the fields
 * here. A missing view ends binding with an exception instead of producing a partly filled
 * instance.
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
import unnamed.SignUpBinding;

public final class ActivitySignUpBinding extends SignUpBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the concrete ConstraintLayout type
   * instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCheckbox;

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
  public final Button privacyPolicy;

  @NonNull
  public final TextView separator;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final Button termsOfService;

  @NonNull
  public final LinearLayout termsOfUseContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button verificationCodeButton;

  @NonNull
  public final EditText verificationCodeInput;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCheckbox,
      @NonNull ImageButton backButton, @NonNull EditText checkPasswordInput,
      @NonNull ImageButton checkPasswordInputVisibleButton, @NonNull EditText passwordInput,
      @NonNull ImageButton passwordInputVisibleButton, @NonNull EditText phoneInput,
      @NonNull Button privacyPolicy, @NonNull TextView separator, @NonNull Button signUpButton,
      @NonNull Button termsOfService, @NonNull LinearLayout termsOfUseContainer,
      @NonNull TextView title, @NonNull Button verificationCodeButton,
      @NonNull EditText verificationCodeInput) {
    // The argument order must match the superclass constructor's parameters. Swapping the two
    // EditTexts or the two ImageButtons would still compile, so the type checker would not catch
    // such a mistake.
    super(passwordInputVisibleButton, passwordInput, checkPasswordInputVisibleButton, checkPasswordInput,
        verificationCodeButton);
    this.rootView = rootView;
    this.agreeCheckbox = agreeCheckbox;
    this.backButton = backButton;
    this.checkPasswordInput = checkPasswordInput;
    this.checkPasswordInputVisibleButton = checkPasswordInputVisibleButton;
    this.passwordInput = passwordInput;
    this.passwordInputVisibleButton = passwordInputVisibleButton;
    this.phoneInput = phoneInput;
    this.privacyPolicy = privacyPolicy;
    this.separator = separator;
    this.signUpButton = signUpButton;
    this.termsOfService = termsOfService;
    this.termsOfUseContainer = termsOfUseContainer;
    this.title = title;
    this.verificationCodeButton = verificationCodeButton;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. parent is still given so the inflater can
    // build the root's layout params from it. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so reaching the
    // return means every required view exists. The checks run in a fixed order, so when several
    // views are missing only the first one in that order is reported.
    missingId: {
      id = R.id.agreeCheckbox;
      CheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.checkPasswordInput;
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

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type ends in a
      // ClassCastException, not the missing-view error.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, agreeCheckbox, backButton,
          checkPasswordInput, checkPasswordInputVisibleButton, passwordInput,
          passwordInputVisibleButton, phoneInput, privacyPolicy, separator, signUpButton,
          termsOfService, termsOfUseContainer, title, verificationCodeButton, verificationCodeInput
          );
    }
    // getResourceName turns the int id into its full name, such as
    // com.fenlania.relax:id/phoneInput, so the message names the view rather than a number. The
    // local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
