/*
 * Wraps the activity_feedback_and_suggestions_talk_to_pm_dialog_content layout, whose only named
 * child is saveButton. inflate creates the tree and hands it to bind. bind finds saveButton below
 * the root and returns an instance, or throws a NullPointerException naming the id when the button
 * is absent.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityFeedbackAndSuggestionsTalkToPmDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button saveButton;

  /**
   * Only bind calls this, so saveButton is never null in an instance.
   */
  private ActivityFeedbackAndSuggestionsTalkToPmDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackAndSuggestionsTalkToPmDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackAndSuggestionsTalkToPmDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is inflated detached and
    // then added with parent.addView.
    View root = inflater.inflate(R.layout.activity_feedback_and_suggestions_talk_to_pm_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackAndSuggestionsTalkToPmDialogContentBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // With a single lookup, a failure can only name saveButton.
    missingId: {
      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityFeedbackAndSuggestionsTalkToPmDialogContentBinding((LinearLayout) rootView,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
