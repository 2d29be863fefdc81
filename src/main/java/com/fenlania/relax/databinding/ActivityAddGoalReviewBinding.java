/*
 * Binds the views of the activity_add_goal_review layout to typed final fields. inflate turns the
 * layout into views and hands the root to bind, which finds each required child by id and throws
 * if any is absent. A binding therefore exists only when all ten children were found, and callers
 * reach them through the public fields and the root through getRoot.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityAddGoalReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView emoji;

  @NonNull
  public final FrameLayout emojiContainer;

  @NonNull
  public final ImageView emojiPlaceholder;

  @NonNull
  public final EditText hiddenEditText;

  @NonNull
  public final LinearLayout mainCard;

  @NonNull
  public final EditText textEdit;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, which passes in only views it
   * found; every field is therefore non-null.
   */
  private ActivityAddGoalReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button completeButton, @NonNull TextView desc,
      @NonNull TextView emoji, @NonNull FrameLayout emojiContainer,
      @NonNull ImageView emojiPlaceholder, @NonNull EditText hiddenEditText,
      @NonNull LinearLayout mainCard, @NonNull EditText textEdit, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.desc = desc;
    this.emoji = emoji;
    this.emojiContainer = emojiContainer;
    this.emojiPlaceholder = emojiPlaceholder;
    this.hiddenEditText = hiddenEditText;
    this.mainCard = mainCard;
    this.textEdit = textEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoalReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and its layout parameters are not checked
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and attaching happens afterwards by hand;
    // if attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_goal_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoalReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id at the first missing
    // view; for example, if backButton is found but completeButton is not, the error names
    // completeButton.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.emojiContainer;
      FrameLayout emojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = R.id.emojiPlaceholder;
      ImageView emojiPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emojiPlaceholder == null) {
        break missingId;
      }

      id = R.id.hiddenEditText;
      EditText hiddenEditText = ViewBindings.findChildViewById(rootView, id);
      if (hiddenEditText == null) {
        break missingId;
      }

      id = R.id.mainCard;
      LinearLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.textEdit;
      EditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is some other type throws
      // ClassCastException here.
      return new ActivityAddGoalReviewBinding((LinearLayout) rootView, backButton, completeButton,
          desc, emoji, emojiContainer, emojiPlaceholder, hiddenEditText, mainCard, textEdit, title);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
