/*
 * Binds the activity_feedback_and_suggestions layout to five typed view fields. Either inflate
 * overload produces the root, and bind then looks up backButton, header, mainTitle,
 * question_feedback and talk_to_the_pm in that order. Only a complete set yields an instance. A
 * missing view ends the search at that point with a NullPointerException naming it.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityFeedbackAndSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout questionFeedback;

  @NonNull
  public final LinearLayout talkToThePm;

  /**
   * Private: instances come only from bind, with all five references already checked non-null.
   */
  private ActivityFeedbackAndSuggestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout header, @NonNull TextView mainTitle,
      @NonNull LinearLayout questionFeedback, @NonNull LinearLayout talkToThePm) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.header = header;
    this.mainTitle = mainTitle;
    this.questionFeedback = questionFeedback;
    this.talkToThePm = talkToThePm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackAndSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackAndSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the root itself; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_and_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackAndSuggestionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so an error here reads
      // id/question_feedback, not questionFeedback.
      id = R.id.question_feedback;
      LinearLayout questionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (questionFeedback == null) {
        break missingId;
      }

      id = R.id.talk_to_the_pm;
      LinearLayout talkToThePm = ViewBindings.findChildViewById(rootView, id);
      if (talkToThePm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all five lookups have passed.
      return new ActivityFeedbackAndSuggestionsBinding((LinearLayout) rootView, backButton, header,
          mainTitle, questionFeedback, talkToThePm);
    }
    // id still holds the failed lookup, and getResourceName turns it into package:type/name text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
