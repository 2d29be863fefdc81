/*
 * Binds the goals list screen. It exposes a header, title, goal RecyclerView, create and
 * completed-goals buttons, an encouragement text with its container, a placeholder LinearLayout
 * with its own create button, and a badge with its text. inflate() builds the tree from
 * R.layout.activity_main_fragment_goals, and bind() looks up the eleven children in field order,
 * throwing for the first absent one. The binding only holds references and changes no view state,
 * such as visibility.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityMainFragmentGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completedGoalsButton;

  /**
   * createGoalButton and placeholderCreateGoalButton are separate views with separate ids, so a
   * listener set on one does not reach the other.
   */
  @NonNull
  public final Button createGoalButton;

  @NonNull
  public final TextView encourageText;

  /**
   * Bound independently of encourageText: bind() only checks that both exist somewhere under the
   * root, not that the text sits inside this container.
   */
  @NonNull
  public final RelativeLayout encourageTextContainer;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView goalList;

  /**
   * A ConstraintLayout, while the root and placeholder are LinearLayouts. Each field type must
   * match the layout's view class, or the assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final Button placeholderCreateGoalButton;

  /**
   * The badge container and its text in the next field are both required, so bind() fails if the
   * layout drops either one.
   */
  @NonNull
  public final FrameLayout promotionNewYear2025Badge;

  @NonNull
  public final TextView promotionNewYear2025BadgeText;

  private ActivityMainFragmentGoalsBinding(@NonNull LinearLayout rootView,
      @NonNull Button completedGoalsButton, @NonNull Button createGoalButton,
      @NonNull TextView encourageText, @NonNull RelativeLayout encourageTextContainer,
      @NonNull RecyclerView goalList, @NonNull ConstraintLayout header,
      @NonNull TextView mainTitle, @NonNull LinearLayout placeholder,
      @NonNull Button placeholderCreateGoalButton,
      @NonNull FrameLayout promotionNewYear2025Badge,
      @NonNull TextView promotionNewYear2025BadgeText) {
    this.rootView = rootView;
    this.completedGoalsButton = completedGoalsButton;
    this.createGoalButton = createGoalButton;
    this.encourageText = encourageText;
    this.encourageTextContainer = encourageTextContainer;
    this.goalList = goalList;
    this.header = header;
    this.mainTitle = mainTitle;
    this.placeholder = placeholder;
    this.placeholderCreateGoalButton = placeholderCreateGoalButton;
    this.promotionNewYear2025Badge = promotionNewYear2025Badge;
    this.promotionNewYear2025BadgeText = promotionNewYear2025BadgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the explicit addView afterwards keeps the view passed to bind()
    // equal to the layout root.
    View root = inflater.inflate(R.layout.activity_main_fragment_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentGoalsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and the first null breaks to the reporting code below with id
    // naming that view.
    missingId: {
      id = R.id.completedGoalsButton;
      Button completedGoalsButton = ViewBindings.findChildViewById(rootView, id);
      if (completedGoalsButton == null) {
        break missingId;
      }

      id = R.id.createGoalButton;
      Button createGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (createGoalButton == null) {
        break missingId;
      }

      id = R.id.encourageText;
      TextView encourageText = ViewBindings.findChildViewById(rootView, id);
      if (encourageText == null) {
        break missingId;
      }

      id = R.id.encourageTextContainer;
      RelativeLayout encourageTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (encourageTextContainer == null) {
        break missingId;
      }

      id = R.id.goalList;
      RecyclerView goalList = ViewBindings.findChildViewById(rootView, id);
      if (goalList == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholderCreateGoalButton;
      Button placeholderCreateGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCreateGoalButton == null) {
        break missingId;
      }

      id = R.id.promotionNewYear2025Badge;
      FrameLayout promotionNewYear2025Badge = ViewBindings.findChildViewById(rootView, id);
      if (promotionNewYear2025Badge == null) {
        break missingId;
      }

      id = R.id.promotionNewYear2025BadgeText;
      TextView promotionNewYear2025BadgeText = ViewBindings.findChildViewById(rootView, id);
      if (promotionNewYear2025BadgeText == null) {
        break missingId;
      }

      // All eleven children were found; the cast still requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityMainFragmentGoalsBinding((LinearLayout) rootView, completedGoalsButton,
          createGoalButton, encourageText, encourageTextContainer, goalList, header, mainTitle,
          placeholder, placeholderCreateGoalButton, promotionNewYear2025Badge,
          promotionNewYear2025BadgeText);
    }
    // Worked case: if the layout lacked goalList but had the four views checked before it, id
    // would be R.id.goalList and the message would end in id/goalList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
