/*
 * Binds a single goal card layout whose FrameLayout root holds a main container, an action area,
 * title, date and task-count texts, a circular and a rounded progress bar, and edit, pause and
 * resume buttons. inflate() builds it from R.layout.activity_main_fragment_goals_goal_card. bind()
 * resolves the eleven children in field order and throws for the first absent one.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.RoundedProgressBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Unlike the screen bindings beside it, the root here is a FrameLayout, so getRoot() and the cast
 * in bind() use that type.
 */
public final class ActivityMainFragmentGoalsGoalCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionArea;

  @NonNull
  public final TextView dateInfo;

  /**
   * The layout must declare CircularProgressBar itself, or a subclass, under doneTaskCountProgress
   * for the assignment in bind() to succeed.
   */
  @NonNull
  public final CircularProgressBar doneTaskCountProgress;

  @NonNull
  public final TextView doneTaskInfo;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView expiredTaskInfo;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * pauseButton and resumeButton are bound separately, and bind() requires both to exist in the
   * layout.
   */
  @NonNull
  public final Button pauseButton;

  /**
   * RoundedProgressBar comes from the app's shared ui package and is a different class from the
   * CircularProgressBar above.
   */
  @NonNull
  public final RoundedProgressBar progress;

  @NonNull
  public final Button resumeButton;

  @NonNull
  public final TextView title;

  private ActivityMainFragmentGoalsGoalCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionArea, @NonNull TextView dateInfo,
      @NonNull CircularProgressBar doneTaskCountProgress, @NonNull TextView doneTaskInfo,
      @NonNull Button editButton, @NonNull TextView expiredTaskInfo,
      @NonNull LinearLayout mainContainer, @NonNull Button pauseButton,
      @NonNull RoundedProgressBar progress, @NonNull Button resumeButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionArea = actionArea;
    this.dateInfo = dateInfo;
    this.doneTaskCountProgress = doneTaskCountProgress;
    this.doneTaskInfo = doneTaskInfo;
    this.editButton = editButton;
    this.expiredTaskInfo = expiredTaskInfo;
    this.mainContainer = mainContainer;
    this.pauseButton = pauseButton;
    this.progress = progress;
    this.resumeButton = resumeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentGoalsGoalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentGoalsGoalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the card gets layout params from the parent but no
    // parent of its own, so the caller decides when to add it.
    View root = inflater.inflate(R.layout.activity_main_fragment_goals_goal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentGoalsGoalCardBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block and leaves id naming the missing view for the
    // message below.
    missingId: {
      id = R.id.actionArea;
      LinearLayout actionArea = ViewBindings.findChildViewById(rootView, id);
      if (actionArea == null) {
        break missingId;
      }

      id = R.id.dateInfo;
      TextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.doneTaskCountProgress;
      CircularProgressBar doneTaskCountProgress = ViewBindings.findChildViewById(rootView, id);
      if (doneTaskCountProgress == null) {
        break missingId;
      }

      id = R.id.doneTaskInfo;
      TextView doneTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (doneTaskInfo == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.expiredTaskInfo;
      TextView expiredTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (expiredTaskInfo == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      Button pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resumeButton;
      Button resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout, even when
      // every child was found.
      return new ActivityMainFragmentGoalsGoalCardBinding((FrameLayout) rootView, actionArea,
          dateInfo, doneTaskCountProgress, doneTaskInfo, editButton, expiredTaskInfo, mainContainer,
          pauseButton, progress, resumeButton, title);
    }
    // title is checked last, so it is reported as missing only when the other ten children were
    // all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
