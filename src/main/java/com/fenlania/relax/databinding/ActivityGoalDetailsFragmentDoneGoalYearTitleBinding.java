/*
 * Binds a layout that consists of a LinearLayout root and one TextView with id year. bind resolves
 * that single child and, if it is absent, throws a NullPointerException carrying the resource
 * name. inflate builds the tree, can attach it to a parent, and then calls bind.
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

/**
 * View binding for activity_goal_details_fragment_done_goal_year_title.xml.
 */
public final class ActivityGoalDetailsFragmentDoneGoalYearTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView year;

  private ActivityGoalDetailsFragmentDoneGoalYearTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalYearTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalYearTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value equal to the LinearLayout root that the
    // cast in bind needs.
    View root = inflater.inflate(R.layout.activity_goal_details_fragment_done_goal_year_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalDetailsFragmentDoneGoalYearTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure here always reports the year id.
      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActivityGoalDetailsFragmentDoneGoalYearTitleBinding((LinearLayout) rootView, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
