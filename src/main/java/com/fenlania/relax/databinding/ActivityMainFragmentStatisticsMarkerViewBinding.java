/*
 * Binds a small layout with two text views, date and value, under a RelativeLayout root. bind
 * looks up date and then value and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming whichever was missing first. The inflate overloads inflate the
 * layout and pass its root to bind.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/** ViewBinding for {@code activity_main_fragment_statistics_marker_view.xml}. */
public final class ActivityMainFragmentStatisticsMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView value;

  private ActivityMainFragmentStatisticsMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull TextView value) {
    this.rootView = rootView;
    this.date = date;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and adding to it happens
    // below when requested.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // A null date or value breaks here to the throw; if both are absent, date is checked first and
    // is the one reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, else ClassCastException.
      return new ActivityMainFragmentStatisticsMarkerViewBinding((RelativeLayout) rootView, date,
          value);
    }
    // The id still holds the failed lookup, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
