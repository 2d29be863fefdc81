/*
 * Binds the account screen layout: a back image button, text views for phone number, Pro title,
 * description and due date, a plain view for the Pro info row, and the delete-account and sign-out
 * text views. inflate creates the view tree and bind fills every field by id lookups in a fixed
 * order, so a screen gets all eight references from one call. A root that lacks any of them never
 * yields a binding.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * Binding for R.layout.activity_my_account (the account screen, activity.my_account.MyAccountActivity).
 * Only bind creates it, after every lookup succeeds, so all view fields are non-null.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView deleteAccountButton;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView proDescription;

  @NonNull
  public final TextView proDueDate;

  /**
   * Typed as View, so the row may be any view kind and its lookup casts nothing narrower.
   */
  @NonNull
  public final View proInfoRow;

  @NonNull
  public final TextView proTitle;

  @NonNull
  public final TextView signOutButton;

  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton,
      @NonNull TextView deleteAccountButton,
      @NonNull TextView phoneNumber,
      @NonNull TextView proDescription,
      @NonNull TextView proDueDate,
      @NonNull View proInfoRow,
      @NonNull TextView proTitle,
      @NonNull TextView signOutButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteAccountButton = deleteAccountButton;
    this.phoneNumber = phoneNumber;
    this.proDescription = proDescription;
    this.proDueDate = proDueDate;
    this.proInfoRow = proInfoRow;
    this.proTitle = proTitle;
    this.signOutButton = signOutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so getRoot always returns the
    // inflated ConstraintLayout; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view not found.
   */
  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      TextView deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.proDescription;
      TextView proDescription = ViewBindings.findChildViewById(rootView, id);
      if (proDescription == null) {
        break missingId;
      }

      id = R.id.proDueDate;
      TextView proDueDate = ViewBindings.findChildViewById(rootView, id);
      if (proDueDate == null) {
        break missingId;
      }

      id = R.id.proInfoRow;
      // findChildViewById is generic, so each assignment sets the expected type; a view of another
      // class under one of these ids would fail the cast at assignment.
      View proInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (proInfoRow == null) {
        break missingId;
      }

      id = R.id.proTitle;
      TextView proTitle = ViewBindings.findChildViewById(rootView, id);
      if (proTitle == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      TextView signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      // Only reached with all eight lookups non-null; the root itself must be a ConstraintLayout
      // or the cast throws.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, backButton, deleteAccountButton, phoneNumber, proDescription, proDueDate, proInfoRow, proTitle, signOutButton);
    }
    // E.g. a layout without signOutButton passes seven lookups, breaks on the eighth and reports
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
