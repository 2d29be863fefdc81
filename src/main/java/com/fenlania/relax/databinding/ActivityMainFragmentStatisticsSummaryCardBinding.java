/*
 * Binds a layout with a LinearLayout root and ten TextViews to typed fields, so callers reach each
 * view without repeated lookups. Either inflate overload inflates
 * R.layout.activity_main_fragment_statistics_summary_card and passes the root to bind. bind looks
 * up each child by id and hands them all to the private constructor. Callers may also call bind
 * directly on a view inflated elsewhere. The binding keeps no state beyond its final view
 * references, so one instance stays usable for as long as its view tree exists.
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

public final class ActivityMainFragmentStatisticsSummaryCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once, from a lookup that bind has already checked for null, so
   * no field is null once bind returns.
   */
  @NonNull
  public final TextView completionRate;

  @NonNull
  public final TextView completionRateTitle;

  @NonNull
  public final TextView doneTasksCount;

  @NonNull
  public final TextView doneTasksTitle;

  @NonNull
  public final TextView skippedTasksCount;

  @NonNull
  public final TextView skippedTasksTitle;

  @NonNull
  public final TextView todoTasksCount;

  @NonNull
  public final TextView todoTasksTitle;

  @NonNull
  public final TextView totalFocusTime;

  @NonNull
  public final TextView totalFocusTimeTitle;

  private ActivityMainFragmentStatisticsSummaryCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completionRate, @NonNull TextView completionRateTitle,
      @NonNull TextView doneTasksCount, @NonNull TextView doneTasksTitle,
      @NonNull TextView skippedTasksCount, @NonNull TextView skippedTasksTitle,
      @NonNull TextView todoTasksCount, @NonNull TextView todoTasksTitle,
      @NonNull TextView totalFocusTime, @NonNull TextView totalFocusTimeTitle) {
    this.rootView = rootView;
    this.completionRate = completionRate;
    this.completionRateTitle = completionRateTitle;
    this.doneTasksCount = doneTasksCount;
    this.doneTasksTitle = doneTasksTitle;
    this.skippedTasksCount = skippedTasksCount;
    this.skippedTasksTitle = skippedTasksTitle;
    this.todoTasksCount = todoTasksCount;
    this.todoTasksTitle = todoTasksTitle;
    this.totalFocusTime = totalFocusTime;
    this.totalFocusTimeTitle = totalFocusTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsSummaryCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsSummaryCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build LayoutParams
    // for the root that suit the parent's type, and attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_summary_card, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsSummaryCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed. The label and the later String are both named
    // missingId without clashing, because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.completionRate;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      // A view of the wrong class under this id fails at this assignment with ClassCastException
      // and never reaches the null path.
      TextView completionRate = ViewBindings.findChildViewById(rootView, id);
      if (completionRate == null) {
        break missingId;
      }

      id = R.id.completionRateTitle;
      TextView completionRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (completionRateTitle == null) {
        break missingId;
      }

      id = R.id.doneTasksCount;
      TextView doneTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (doneTasksCount == null) {
        break missingId;
      }

      id = R.id.doneTasksTitle;
      TextView doneTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (doneTasksTitle == null) {
        break missingId;
      }

      id = R.id.skippedTasksCount;
      TextView skippedTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (skippedTasksCount == null) {
        break missingId;
      }

      id = R.id.skippedTasksTitle;
      TextView skippedTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (skippedTasksTitle == null) {
        break missingId;
      }

      id = R.id.todoTasksCount;
      TextView todoTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (todoTasksCount == null) {
        break missingId;
      }

      id = R.id.todoTasksTitle;
      TextView todoTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (todoTasksTitle == null) {
        break missingId;
      }

      id = R.id.totalFocusTime;
      TextView totalFocusTime = ViewBindings.findChildViewById(rootView, id);
      if (totalFocusTime == null) {
        break missingId;
      }

      id = R.id.totalFocusTimeTitle;
      TextView totalFocusTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalFocusTimeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, even when every child was found.
      return new ActivityMainFragmentStatisticsSummaryCardBinding((LinearLayout) rootView,
          completionRate, completionRateTitle, doneTasksCount, doneTasksTitle, skippedTasksCount,
          skippedTasksTitle, todoTasksCount, todoTasksTitle, totalFocusTime, totalFocusTimeTitle);
    }
    // Only the first missing id in lookup order is reported. For example, if doneTasksCount is
    // absent, the two completion lookups succeed, id is R.id.doneTasksCount, and the message ends
    // with its resource name in package:id/doneTasksCount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
