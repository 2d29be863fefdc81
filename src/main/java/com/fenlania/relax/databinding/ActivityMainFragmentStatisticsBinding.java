/*
 * Gathers typed references to five views of the statistics layout (a LinearLayout, a TextView, a
 * FlexboxLayout, a SegmentedButtonGroup and a ViewPager2) under a LinearLayout root. Both inflate
 * overloads end in bind. bind looks up each view by id in a fixed order and passes the views to
 * the private constructor. If any view is absent, bind throws instead of returning a partial
 * binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.R;

public final class ActivityMainFragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final FlexboxLayout tabDividerContainer;

  @NonNull
  public final SegmentedButtonGroup tabToggler;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind once all five lookups succeed; it stores the references and does no
   * checking of its own.
   */
  private ActivityMainFragmentStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull TextView mainTitle,
      @NonNull FlexboxLayout tabDividerContainer, @NonNull SegmentedButtonGroup tabToggler,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.mainTitle = mainTitle;
    this.tabDividerContainer = tabDividerContainer;
    this.tabToggler = tabToggler;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which gives a detached root whose layout
    // parameters are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false for the inflater, it returns the layout root itself rather
    // than parent, and bind needs that root both as its search root and as its cast target.
    View root = inflater.inflate(R.layout.activity_main_fragment_statistics, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here, jumping past the return to the throw, with id left at the
    // view that failed.
    missingId: {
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

      id = R.id.tabDividerContainer;
      FlexboxLayout tabDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabDividerContainer == null) {
        break missingId;
      }

      id = R.id.tabToggler;
      SegmentedButtonGroup tabToggler = ViewBindings.findChildViewById(rootView, id);
      if (tabToggler == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityMainFragmentStatisticsBinding((LinearLayout) rootView, header, mainTitle,
          tabDividerContainer, tabToggler, viewPager);
    }
    // getResourceName turns the int id back into its resource name for the message, for example
    // the tabToggler id when the segmented group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
