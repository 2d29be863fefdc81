/*
 * Wraps the sort-order dialog content layout, a LinearLayout with nine RadioButtons and a
 * completion Button, in a holder with one typed field per child. The radio buttons cover add time,
 * deadline, start time and title, each in both directions, plus a manual order. Inflation always
 * passes through bind, which checks the ten ids in declaration order and returns a holder only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityGoalDetailsSortOrderDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton byAddTimeAscending;

  @NonNull
  public final RadioButton byAddTimeDescending;

  @NonNull
  public final RadioButton byDeadlineAscending;

  @NonNull
  public final RadioButton byDeadlineDescending;

  @NonNull
  public final RadioButton byManual;

  @NonNull
  public final RadioButton byStartTimeAscending;

  @NonNull
  public final RadioButton byStartTimeDescending;

  @NonNull
  public final RadioButton byTitleAscending;

  @NonNull
  public final RadioButton byTitleDescending;

  @NonNull
  public final Button completeButton;

  private ActivityGoalDetailsSortOrderDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton byAddTimeAscending, @NonNull RadioButton byAddTimeDescending,
      @NonNull RadioButton byDeadlineAscending, @NonNull RadioButton byDeadlineDescending,
      @NonNull RadioButton byManual, @NonNull RadioButton byStartTimeAscending,
      @NonNull RadioButton byStartTimeDescending, @NonNull RadioButton byTitleAscending,
      @NonNull RadioButton byTitleDescending, @NonNull Button completeButton) {
    this.rootView = rootView;
    this.byAddTimeAscending = byAddTimeAscending;
    this.byAddTimeDescending = byAddTimeDescending;
    this.byDeadlineAscending = byDeadlineAscending;
    this.byDeadlineDescending = byDeadlineDescending;
    this.byManual = byManual;
    this.byStartTimeAscending = byStartTimeAscending;
    this.byStartTimeDescending = byStartTimeDescending;
    this.byTitleAscending = byTitleAscending;
    this.byTitleDescending = byTitleDescending;
    this.completeButton = completeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalDetailsSortOrderDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root LinearLayout are not turned into
    // layout parameters, so sizing is left to whatever later places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalDetailsSortOrderDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, and bind expects
    // the root. The parent, if any, only contributes layout parameters before the manual addView.
    View root = inflater.inflate(R.layout.activity_goal_details_sort_order_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalDetailsSortOrderDialogContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself. If the root is not a ViewGroup it returns null for every id, and
    // by_add_time_ascending is then the id reported.
    missingId: {
      id = R.id.by_add_time_ascending;
      // The generic lookup casts on assignment, so a child with this id that is not a RadioButton
      // fails with ClassCastException instead of taking the missing-id path.
      RadioButton byAddTimeAscending = ViewBindings.findChildViewById(rootView, id);
      if (byAddTimeAscending == null) {
        break missingId;
      }

      id = R.id.by_add_time_descending;
      RadioButton byAddTimeDescending = ViewBindings.findChildViewById(rootView, id);
      if (byAddTimeDescending == null) {
        break missingId;
      }

      id = R.id.by_deadline_ascending;
      RadioButton byDeadlineAscending = ViewBindings.findChildViewById(rootView, id);
      if (byDeadlineAscending == null) {
        break missingId;
      }

      id = R.id.by_deadline_descending;
      RadioButton byDeadlineDescending = ViewBindings.findChildViewById(rootView, id);
      if (byDeadlineDescending == null) {
        break missingId;
      }

      id = R.id.by_manual;
      RadioButton byManual = ViewBindings.findChildViewById(rootView, id);
      if (byManual == null) {
        break missingId;
      }

      id = R.id.by_start_time_ascending;
      RadioButton byStartTimeAscending = ViewBindings.findChildViewById(rootView, id);
      if (byStartTimeAscending == null) {
        break missingId;
      }

      id = R.id.by_start_time_descending;
      RadioButton byStartTimeDescending = ViewBindings.findChildViewById(rootView, id);
      if (byStartTimeDescending == null) {
        break missingId;
      }

      id = R.id.by_title_ascending;
      RadioButton byTitleAscending = ViewBindings.findChildViewById(rootView, id);
      if (byTitleAscending == null) {
        break missingId;
      }

      id = R.id.by_title_descending;
      RadioButton byTitleDescending = ViewBindings.findChildViewById(rootView, id);
      if (byTitleDescending == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The argument order must match the
      // constructor's parameter order, because all nine radio buttons share a type and a swapped
      // pair would still compile.
      return new ActivityGoalDetailsSortOrderDialogContentBinding((LinearLayout) rootView,
          byAddTimeAscending, byAddTimeDescending, byDeadlineAscending, byDeadlineDescending,
          byManual, byStartTimeAscending, byStartTimeDescending, byTitleAscending,
          byTitleDescending, completeButton);
    }
    // Only a break reaches here, so id still holds the first lookup that returned null.
    // getResourceName expands it into a full package:type/entry name, ending in id/by_manual when
    // that button is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
