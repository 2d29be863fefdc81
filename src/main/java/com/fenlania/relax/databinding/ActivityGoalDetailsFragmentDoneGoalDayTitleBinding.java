/*
 * Wraps a layout whose root is itself a single TextView, so there are no child lookups: bind only
 * checks for null and casts the root. inflate builds the tree with attachToRoot false and can then
 * add it to a parent before binding.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlania.relax.R;

/**
 * View binding for activity_goal_details_fragment_done_goal_day_title.xml.
 */
public final class ActivityGoalDetailsFragmentDoneGoalDayTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ActivityGoalDetailsFragmentDoneGoalDayTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalDayTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalDayTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goal_details_fragment_done_goal_day_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalDayTitleBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findChildViewById call would fail first. A null root
    // throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView. Because the root is also the only
    // content view, getRoot returns it already typed.
    return new ActivityGoalDetailsFragmentDoneGoalDayTitleBinding((TextView) rootView);
  }
}
