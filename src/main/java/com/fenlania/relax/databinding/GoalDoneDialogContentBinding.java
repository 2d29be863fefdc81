/*
 * Binds the goal_done_dialog_content layout, a LinearLayout root with one button and two text
 * views, to typed fields. inflate creates the tree from that layout, optionally attaches it, and
 * hands the root to bind. bind finds addReviewButton, desc and title by ID before calling the
 * private constructor. If any of them is absent, bind throws with that view's resource name.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class GoalDoneDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addReviewButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * desc and title are both TextView, so their argument order must match the call in bind, or the
   * two fields would be swapped without any error.
   */
  private GoalDoneDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button addReviewButton, @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.addReviewButton = addReviewButton;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalDoneDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalDoneDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's own root. A parent only lends layout
    // parameters, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.goal_done_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalDoneDialogContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups stop at the first missing ID in the order addReviewButton, desc, title, so only
      // that one is reported.
      id = R.id.addReviewButton;
      Button addReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The task card binding also looks up R.id.title, but each search is limited to its own root
      // view.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GoalDoneDialogContentBinding((LinearLayout) rootView, addReviewButton, desc,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
