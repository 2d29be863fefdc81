/*
 * Binds the progress-details card layout, exposing its title, a copy-text button, a list container
 * and a placeholder, all under a RelativeLayout root. bind resolves the four children in the order
 * copyTextButton, detailsList, placeholder, title and constructs the binding only when every one
 * is found. A missing child stops the lookup at that point and produces a NullPointerException
 * carrying its resource name. Both detailsList and placeholder are always present together; this
 * class does not choose which one is visible.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/** ViewBinding for {@code activity_main_fragment_statistics_progress_details_card.xml}. */
public final class ActivityMainFragmentStatisticsProgressDetailsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button copyTextButton;

  @NonNull
  public final LinearLayout detailsList;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final TextView title;

  private ActivityMainFragmentStatisticsProgressDetailsCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button copyTextButton, @NonNull LinearLayout detailsList,
      @NonNull LinearLayout placeholder, @NonNull TextView title) {
    this.rootView = rootView;
    this.copyTextButton = copyTextButton;
    this.detailsList = detailsList;
    this.placeholder = placeholder;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsProgressDetailsCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsProgressDetailsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent is passed only so the root's layout
    // params match it.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics_progress_details_card, parent, false);
    // When true, the root is appended to parent before binding, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsProgressDetailsCardBinding bind(
      @NonNull View rootView) {
    int id;
    // The first null lookup breaks out; the id variable then holds that view's id. Example: if
    // placeholder and title are both absent, placeholder is reported.
    missingId: {
      id = R.id.copyTextButton;
      Button copyTextButton = ViewBindings.findChildViewById(rootView, id);
      if (copyTextButton == null) {
        break missingId;
      }

      id = R.id.detailsList;
      LinearLayout detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMainFragmentStatisticsProgressDetailsCardBinding((RelativeLayout) rootView,
          copyTextButton, detailsList, placeholder, title);
    }
    // Uses rootView's resources to turn the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
