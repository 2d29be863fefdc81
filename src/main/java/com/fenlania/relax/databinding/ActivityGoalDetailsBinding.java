/*
 * Holds typed references to eight named views of the activity_goal_details layout, including a
 * FragmentContainerView and a plain View with id bar. inflate builds the tree and passes its root
 * to bind. bind searches for each id in field order, breaks out at the first one missing, and
 * builds the instance only when all eight are found. The private constructor only stores what bind
 * found, and getRoot returns the LinearLayout root.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityGoalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed as plain View, so a view of any class with id bar satisfies the lookup.
   */
  @NonNull
  public final View bar;

  /**
   * Host view for fragments; this binding only holds the reference and adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView goalDesc;

  @NonNull
  public final FrameLayout goalDescContainer;

  @NonNull
  public final TextView goalDoneTag;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final ImageButton moreButton;

  /**
   * Reached only from bind, so callers never see a partly filled instance.
   */
  private ActivityGoalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull View bar,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TextView goalDesc,
      @NonNull FrameLayout goalDescContainer, @NonNull TextView goalDoneTag,
      @NonNull TextView goalTitle, @NonNull ImageButton moreButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bar = bar;
    this.fragmentContainer = fragmentContainer;
    this.goalDesc = goalDesc;
    this.goalDescContainer = goalDescContainer;
    this.goalDoneTag = goalDoneTag;
    this.goalTitle = goalTitle;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached first, then calls addView when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_goal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Searched like any other view; if the layout lacked this id, the message would name
      // fragmentContainer after backButton and bar had been found.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.goalDesc;
      TextView goalDesc = ViewBindings.findChildViewById(rootView, id);
      if (goalDesc == null) {
        break missingId;
      }

      id = R.id.goalDescContainer;
      FrameLayout goalDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalDescContainer == null) {
        break missingId;
      }

      id = R.id.goalDoneTag;
      TextView goalDoneTag = ViewBindings.findChildViewById(rootView, id);
      if (goalDoneTag == null) {
        break missingId;
      }

      id = R.id.goalTitle;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // All eight views are present. The cast to LinearLayout is the last check, so a different
      // root type throws ClassCastException here rather than the NullPointerException below.
      return new ActivityGoalDetailsBinding((LinearLayout) rootView, backButton, bar,
          fragmentContainer, goalDesc, goalDescContainer, goalDoneTag, goalTitle, moreButton);
    }
    // Example: with goalDoneTag missing, five lookups succeed, id stays R.id.goalDoneTag, and
    // goalTitle and moreButton are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
