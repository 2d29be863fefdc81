/*
 * Holds typed references to the week-start dialog content: one Button and seven RadioButtons, one
 * for each weekday, under a LinearLayout root. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated view to bind. Both routes end in bind, which
 * finds each child by id and builds the binding through the private constructor. Every field is
 * final and non-null once construction succeeds, so a binding never holds a partial set of views.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityMainFragmentSettingsWeekStartDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeButton;

  /**
   * Each weekday option is its own field, and this class does not link the options into any group.
   */
  @NonNull
  public final RadioButton optionFri;

  @NonNull
  public final RadioButton optionMon;

  @NonNull
  public final RadioButton optionSat;

  @NonNull
  public final RadioButton optionSun;

  @NonNull
  public final RadioButton optionThu;

  @NonNull
  public final RadioButton optionTue;

  @NonNull
  public final RadioButton optionWed;

  private ActivityMainFragmentSettingsWeekStartDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeButton, @NonNull RadioButton optionFri,
      @NonNull RadioButton optionMon, @NonNull RadioButton optionSat,
      @NonNull RadioButton optionSun, @NonNull RadioButton optionThu,
      @NonNull RadioButton optionTue, @NonNull RadioButton optionWed) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.optionFri = optionFri;
    this.optionMon = optionMon;
    this.optionSat = optionSat;
    this.optionSun = optionSun;
    this.optionThu = optionThu;
    this.optionTue = optionTue;
    this.optionWed = optionWed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the same view that was passed to bind, cast when the binding was built; it is
    // the view to place in a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentSettingsWeekStartDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater resolves the root's layout parameters against no container and
    // leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentSettingsWeekStartDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment is always false here, so the call returns the layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_main_fragment_settings_week_start_dialog_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentSettingsWeekStartDialogContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      // Lookups run in field order, so the first absent view decides the message; if optionFri and
      // optionSat were both missing, id would be R.id.optionFri at the break.
      id = R.id.optionFri;
      RadioButton optionFri = ViewBindings.findChildViewById(rootView, id);
      if (optionFri == null) {
        break missingId;
      }

      id = R.id.optionMon;
      RadioButton optionMon = ViewBindings.findChildViewById(rootView, id);
      if (optionMon == null) {
        break missingId;
      }

      id = R.id.optionSat;
      RadioButton optionSat = ViewBindings.findChildViewById(rootView, id);
      if (optionSat == null) {
        break missingId;
      }

      id = R.id.optionSun;
      RadioButton optionSun = ViewBindings.findChildViewById(rootView, id);
      if (optionSun == null) {
        break missingId;
      }

      id = R.id.optionThu;
      RadioButton optionThu = ViewBindings.findChildViewById(rootView, id);
      if (optionThu == null) {
        break missingId;
      }

      id = R.id.optionTue;
      RadioButton optionTue = ViewBindings.findChildViewById(rootView, id);
      if (optionTue == null) {
        break missingId;
      }

      id = R.id.optionWed;
      RadioButton optionWed = ViewBindings.findChildViewById(rootView, id);
      if (optionWed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityMainFragmentSettingsWeekStartDialogContentBinding((LinearLayout) rootView,
          completeButton, optionFri, optionMon, optionSat, optionSun, optionThu, optionTue,
          optionWed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
