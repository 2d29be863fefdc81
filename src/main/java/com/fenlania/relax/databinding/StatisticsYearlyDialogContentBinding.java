/*
 * Binds the statistics_yearly_dialog_content layout, which has a LinearLayout root, and exposes
 * badgeText, closeButton and completeButton as typed fields. Both inflate overloads end in bind,
 * which resolves the three children by ID in that order. bind throws NullPointerException naming
 * the first child that is absent, so a binding exists only when all three were found.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class StatisticsYearlyDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button completeButton;

  private StatisticsYearlyDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeText, @NonNull ImageButton closeButton,
      @NonNull Button completeButton) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.closeButton = closeButton;
    this.completeButton = completeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsYearlyDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsYearlyDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.statistics_yearly_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsYearlyDialogContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If badgeText is found but closeButton is not, id still holds R.id.closeButton when the break
    // leaves the block. The message then names closeButton, and completeButton is never searched.
    missingId: {
      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root class throws ClassCastException here.
      return new StatisticsYearlyDialogContentBinding((LinearLayout) rootView, badgeText,
          closeButton, completeButton);
    }
    // getResourceName turns the int ID into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
