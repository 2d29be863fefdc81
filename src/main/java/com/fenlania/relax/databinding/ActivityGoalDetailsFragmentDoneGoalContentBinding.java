/*
 * Wraps the view tree of the activity_goal_details_fragment_done_goal_content layout. It holds a
 * typed reference to each of its sixteen child views plus the NestedScrollView root. Callers get
 * an instance from inflate, which builds the tree from the layout resource and hands it to bind,
 * or from bind directly on a tree that is already inflated. bind resolves every child by id before
 * it calls the private constructor, so an instance exists only when all sixteen views are present.
 * The first absent id aborts with an exception that names it, and every field is final and set
 * once.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * View binding for activity_goal_details_fragment_done_goal_content.xml.
 */
public final class ActivityGoalDetailsFragmentDoneGoalContentBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind casts the view it receives to
   * NestedScrollView, so the layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is non-null by construction, because bind reaches the constructor only
   * after every lookup has returned a view.
   */
  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final LinearLayout dateInfoContainer;

  @NonNull
  public final View divider;

  /**
   * doneTab, quitTab and undoTab are three independent Button references, each looked up
   * separately, so all three ids must exist in the layout.
   */
  @NonNull
  public final Button doneTab;

  @NonNull
  public final TextView emoji;

  @NonNull
  public final FrameLayout emojiContainer;

  @NonNull
  public final ImageView emojiPlaceholder;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final Button quitTab;

  @NonNull
  public final RelativeLayout reviewContainer;

  @NonNull
  public final TextView reviewText;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is set in this
   * class, so the caller must attach them before any items appear.
   */
  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView totalDays;

  @NonNull
  public final TextView totalTiming;

  @NonNull
  public final LinearLayout totalTimingContainer;

  @NonNull
  public final Button undoTab;

  /**
   * The constructor is private, so bind is the only path to an instance and its null checks guard
   * every argument.
   */
  private ActivityGoalDetailsFragmentDoneGoalContentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dateInfo, @NonNull LinearLayout dateInfoContainer, @NonNull View divider,
      @NonNull Button doneTab, @NonNull TextView emoji, @NonNull FrameLayout emojiContainer,
      @NonNull ImageView emojiPlaceholder, @NonNull LinearLayout placeholder,
      @NonNull Button quitTab, @NonNull RelativeLayout reviewContainer,
      @NonNull TextView reviewText, @NonNull RecyclerView taskList, @NonNull TextView totalDays,
      @NonNull TextView totalTiming, @NonNull LinearLayout totalTimingContainer,
      @NonNull Button undoTab) {
    this.rootView = rootView;
    this.dateInfo = dateInfo;
    this.dateInfoContainer = dateInfoContainer;
    this.divider = divider;
    this.doneTab = doneTab;
    this.emoji = emoji;
    this.emojiContainer = emojiContainer;
    this.emojiPlaceholder = emojiPlaceholder;
    this.placeholder = placeholder;
    this.quitTab = quitTab;
    this.reviewContainer = reviewContainer;
    this.reviewText = reviewText;
    this.taskList = taskList;
    this.totalDays = totalDays;
    this.totalTiming = totalTiming;
    this.totalTimingContainer = totalTimingContainer;
    this.undoTab = undoTab;
  }

  /**
   * Satisfies ViewBinding. It returns the same view that bind received, typed as NestedScrollView
   * so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params from it, even though the tree is not
   * attached during inflation.
   */
  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. That root is what the cast in bind expects.
    View root = inflater.inflate(R.layout.activity_goal_details_fragment_done_goal_content, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException, so a
    // parent is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalContentBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if both emoji and
    // taskList are absent, only emoji is reported.
    missingId: {
      id = R.id.dateInfo;
      TextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.dateInfoContainer;
      LinearLayout dateInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doneTab;
      Button doneTab = ViewBindings.findChildViewById(rootView, id);
      if (doneTab == null) {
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

      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.quitTab;
      Button quitTab = ViewBindings.findChildViewById(rootView, id);
      if (quitTab == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      RelativeLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.reviewText;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.taskList;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.totalDays;
      TextView totalDays = ViewBindings.findChildViewById(rootView, id);
      if (totalDays == null) {
        break missingId;
      }

      id = R.id.totalTiming;
      TextView totalTiming = ViewBindings.findChildViewById(rootView, id);
      if (totalTiming == null) {
        break missingId;
      }

      id = R.id.totalTimingContainer;
      LinearLayout totalTimingContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalTimingContainer == null) {
        break missingId;
      }

      id = R.id.undoTab;
      Button undoTab = ViewBindings.findChildViewById(rootView, id);
      if (undoTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, since the
      // lookups above never check the root's own type.
      return new ActivityGoalDetailsFragmentDoneGoalContentBinding((NestedScrollView) rootView,
          dateInfo, dateInfoContainer, divider, doneTab, emoji, emojiContainer, emojiPlaceholder,
          placeholder, quitTab, reviewContainer, reviewText, taskList, totalDays, totalTiming,
          totalTimingContainer, undoTab);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
