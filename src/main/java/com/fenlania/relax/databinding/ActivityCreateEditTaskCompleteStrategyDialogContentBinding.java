/*
 * Binds the activity_create_edit_task_complete_strategy_dialog_content layout, rooted at a
 * LinearLayout, to eleven typed child-view fields. These are three RadioButtons, three description
 * TextViews, three containers, one EditText and one Button. Instances come from either inflate
 * method or from bind applied to an already inflated view. Every inflate path ends in bind, which
 * returns only after all eleven lookups succeed and otherwise throws, so no field of a returned
 * object is null. The class only holds references: it sets no listeners, text or checked state on
 * the radio buttons or any other view.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ActivityCreateEditTaskCompleteStrategyDialogContentBinding implements ViewBinding {
  /**
   * The outermost LinearLayout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final RadioButton optionCompleteAfterDailyInput;

  @NonNull
  public final LinearLayout optionCompleteAfterDailyInputContainer;

  @NonNull
  public final TextView optionCompleteAfterDailyInputDescription;

  @NonNull
  public final RadioButton optionCompleteAfterDailyTarget;

  /**
   * Declared as ConstraintLayout while the other two containers are LinearLayout. The layout must
   * use a matching view class at this ID, or bind fails on the typed assignment.
   */
  @NonNull
  public final ConstraintLayout optionCompleteAfterDailyTargetContainer;

  @NonNull
  public final TextView optionCompleteAfterDailyTargetDescription;

  /**
   * The only text-entry view in this binding; any reading or checking of its text is left to the
   * caller.
   */
  @NonNull
  public final EditText optionCompleteAfterDailyTargetInput;

  @NonNull
  public final RadioButton optionCompleteAfterReachTarget;

  @NonNull
  public final LinearLayout optionCompleteAfterReachTargetContainer;

  @NonNull
  public final TextView optionCompleteAfterReachTargetDescription;

  /**
   * Private, so only bind constructs an instance, which keeps every field non-null.
   */
  private ActivityCreateEditTaskCompleteStrategyDialogContentBinding(
      @NonNull LinearLayout rootView, @NonNull Button completeButton,
      @NonNull RadioButton optionCompleteAfterDailyInput,
      @NonNull LinearLayout optionCompleteAfterDailyInputContainer,
      @NonNull TextView optionCompleteAfterDailyInputDescription,
      @NonNull RadioButton optionCompleteAfterDailyTarget,
      @NonNull ConstraintLayout optionCompleteAfterDailyTargetContainer,
      @NonNull TextView optionCompleteAfterDailyTargetDescription,
      @NonNull EditText optionCompleteAfterDailyTargetInput,
      @NonNull RadioButton optionCompleteAfterReachTarget,
      @NonNull LinearLayout optionCompleteAfterReachTargetContainer,
      @NonNull TextView optionCompleteAfterReachTargetDescription) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.optionCompleteAfterDailyInput = optionCompleteAfterDailyInput;
    this.optionCompleteAfterDailyInputContainer = optionCompleteAfterDailyInputContainer;
    this.optionCompleteAfterDailyInputDescription = optionCompleteAfterDailyInputDescription;
    this.optionCompleteAfterDailyTarget = optionCompleteAfterDailyTarget;
    this.optionCompleteAfterDailyTargetContainer = optionCompleteAfterDailyTargetContainer;
    this.optionCompleteAfterDailyTargetDescription = optionCompleteAfterDailyTargetDescription;
    this.optionCompleteAfterDailyTargetInput = optionCompleteAfterDailyTargetInput;
    this.optionCompleteAfterReachTarget = optionCompleteAfterReachTarget;
    this.optionCompleteAfterReachTargetContainer = optionCompleteAfterReachTargetContainer;
    this.optionCompleteAfterReachTargetDescription = optionCompleteAfterReachTargetDescription;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so no cast is needed to use it as
   * a layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the returned root has no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCreateEditTaskCompleteStrategyDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditTaskCompleteStrategyDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false so the result is this layout's root and not
    // the parent. When a parent is given, it still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_create_edit_task_complete_strategy_dialog_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view inflated from this same layout; a view from another layout usually fails on the
   * first ID it lacks.
   */
  @NonNull
  public static ActivityCreateEditTaskCompleteStrategyDialogContentBinding bind(
      @NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Any null result breaks out of this block, skipping the constructor call and reaching the
    // throw with id set to the ID that failed. For example, if only optionCompleteAfterReachTarget
    // is missing, the ten earlier lookups succeed, and the message names that ID.
    missingId: {
      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.optionCompleteAfterDailyInput;
      RadioButton optionCompleteAfterDailyInput = ViewBindings.findChildViewById(rootView, id);
      if (optionCompleteAfterDailyInput == null) {
        break missingId;
      }

      id = R.id.optionCompleteAfterDailyInputContainer;
      LinearLayout optionCompleteAfterDailyInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionCompleteAfterDailyInputContainer == null) {
        break missingId;
      }

      id = R.id.optionCompleteAfterDailyInputDescription;
      TextView optionCompleteAfterDailyInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (optionCompleteAfterDailyInputDescription == null) {
        break missingId;
      }

      id = R.id.optionCompleteAfterDailyTarget;
      RadioButton optionCompleteAfterDailyTarget = ViewBindings.findChildViewById(rootView, id);
      if (optionCompleteAfterDailyTarget == null) {
        break missingId;
      }

      id = R.id.optionCompleteAfterDailyTargetContainer;
      // The assignment casts the found view to ConstraintLayout, so a view of another class at
      // this ID throws ClassCastException here rather than returning null.
      ConstraintLayout optionCompleteAfterDailyTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionCompleteAfterDailyTargetContainer == null) {
        break missingId;
      }

      id = R.id.optionCompleteAfterDailyTargetDescription;
      TextView optionCompleteAfterDailyTargetDescription = ViewBindings.findChildViewById(rootView, id);
      if (optionCompleteAfterDailyTargetDescription == null) {
        break missingId;
      }

      id = R.id.optionCompleteAfterDailyTargetInput;
      EditText optionCompleteAfterDailyTargetInput = ViewBindings.findChildViewById(rootView, id);
      if (optionCompleteAfterDailyTargetInput == null) {
        break missingId;
      }

      id = R.id.optionCompleteAfterReachTarget;
      RadioButton optionCompleteAfterReachTarget = ViewBindings.findChildViewById(rootView, id);
      if (optionCompleteAfterReachTarget == null) {
        break missingId;
      }

      id = R.id.optionCompleteAfterReachTargetContainer;
      LinearLayout optionCompleteAfterReachTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionCompleteAfterReachTargetContainer == null) {
        break missingId;
      }

      id = R.id.optionCompleteAfterReachTargetDescription;
      TextView optionCompleteAfterReachTargetDescription = ViewBindings.findChildViewById(rootView, id);
      if (optionCompleteAfterReachTargetDescription == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the passed view has a
      // different class, even after all lookups succeed.
      return new ActivityCreateEditTaskCompleteStrategyDialogContentBinding((LinearLayout) rootView,
          completeButton, optionCompleteAfterDailyInput, optionCompleteAfterDailyInputContainer,
          optionCompleteAfterDailyInputDescription, optionCompleteAfterDailyTarget,
          optionCompleteAfterDailyTargetContainer, optionCompleteAfterDailyTargetDescription,
          optionCompleteAfterDailyTargetInput, optionCompleteAfterReachTarget,
          optionCompleteAfterReachTargetContainer, optionCompleteAfterReachTargetDescription);
    }
    // Builds the message from the resource name, for example
    // "com.fenlania.relax:id/completeButton".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is unchecked, so callers of bind and inflate are not forced to catch
    // it; a missing view ends the call with no binding returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
