/*
 * Binds the task card layout: a RelativeLayout root with six children, namely three TextViews, two
 * ImageViews and an inner RelativeLayout. bind looks up each child by id in a fixed order and
 * constructs the binding only if all six are found; otherwise it throws, naming the first missing
 * id. inflate creates the tree from the layout resource, can add it to a parent, and then hands it
 * to bind.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * View binding for activity_goal_details_fragment_done_goal_task_card.xml.
 */
public final class ActivityGoalDetailsFragmentDoneGoalTaskCardBinding implements ViewBinding {
  /**
   * The root and mainContainer are distinct RelativeLayout references. mainContainer is found
   * below the root by id and is never the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView loopIcon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView timingInfo;

  @NonNull
  public final TextView title;

  private ActivityGoalDetailsFragmentDoneGoalTaskCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateInfo, @NonNull ImageView icon, @NonNull ImageView loopIcon,
      @NonNull RelativeLayout mainContainer, @NonNull TextView timingInfo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dateInfo = dateInfo;
    this.icon = icon;
    this.loopIcon = loopIcon;
    this.mainContainer = mainContainer;
    this.timingInfo = timingInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalTaskCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalTaskCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card root. If attachToParent is true,
    // the same root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goal_details_fragment_done_goal_task_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalTaskCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's value. The order is
    // dateInfo, icon, loopIcon, mainContainer, timingInfo, title, so a missing icon is reported
    // even when title is also missing.
    missingId: {
      id = R.id.dateInfo;
      TextView dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loopIcon;
      ImageView loopIcon = ViewBindings.findChildViewById(rootView, id);
      if (loopIcon == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.timingInfo;
      TextView timingInfo = ViewBindings.findChildViewById(rootView, id);
      if (timingInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the card's root element is not a
      // RelativeLayout.
      return new ActivityGoalDetailsFragmentDoneGoalTaskCardBinding((RelativeLayout) rootView,
          dateInfo, icon, loopIcon, mainContainer, timingInfo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
