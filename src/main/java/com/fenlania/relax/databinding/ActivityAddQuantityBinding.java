/*
 * Binds the activity_add_quantity layout to twelve typed fields so callers reach its child views
 * without searching the view tree again. Callers start with either inflate method, or call bind
 * directly on a view already inflated from this layout. Both inflate methods end in bind, which
 * resolves every child by ID before the private constructor runs. If any child is absent, bind
 * throws instead of returning a partly filled object, so every public field of a returned instance
 * is non-null. getRoot hands back the outer LinearLayout for the caller to place in a window or
 * parent.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;

public final class ActivityAddQuantityBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final TextView currentDate;

  /**
   * Typed as the app's own DateTimePicker class, so the view at this ID in the layout must be that
   * class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final DateTimePicker datePicker;

  @NonNull
  public final ConstraintLayout datePickerContainer;

  @NonNull
  public final RelativeLayout dateSectionHead;

  @NonNull
  public final LinearLayout mainCard;

  @NonNull
  public final TextView progress;

  @NonNull
  public final SegmentedButtonGroup signToggler;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText valueInput;

  @NonNull
  public final TextView valueLabel;

  /**
   * Private, so bind is the only way to build an instance; every argument arriving here has
   * already passed its null check there.
   */
  private ActivityAddQuantityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull Button completeButton, @NonNull TextView currentDate,
      @NonNull DateTimePicker datePicker, @NonNull ConstraintLayout datePickerContainer,
      @NonNull RelativeLayout dateSectionHead, @NonNull LinearLayout mainCard,
      @NonNull TextView progress, @NonNull SegmentedButtonGroup signToggler,
      @NonNull TextView title, @NonNull EditText valueInput, @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.currentDate = currentDate;
    this.datePicker = datePicker;
    this.datePickerContainer = datePickerContainer;
    this.dateSectionHead = dateSectionHead;
    this.mainCard = mainCard;
    this.progress = progress;
    this.signToggler = signToggler;
    this.title = title;
    this.valueInput = valueInput;
    this.valueLabel = valueLabel;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers can use
   * layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a view tree itself.
   */
  @NonNull
  public static ActivityAddQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies the root's layout parameters, and
    // attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_add_quantity, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the LinearLayout root of this layout. Each lookup searches below
   * rootView for the ID and yields null when nothing matches.
   */
  @NonNull
  public static ActivityAddQuantityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // A failed check breaks out of this labelled block, skipping the return and reaching the throw
    // while id still holds the ID just looked up. For example, if backButton is found but
    // completeButton is not, id is R.id.completeButton at the break.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DateTimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.datePickerContainer;
      ConstraintLayout datePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainer == null) {
        break missingId;
      }

      id = R.id.dateSectionHead;
      RelativeLayout dateSectionHead = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionHead == null) {
        break missingId;
      }

      id = R.id.mainCard;
      LinearLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.signToggler;
      SegmentedButtonGroup signToggler = ViewBindings.findChildViewById(rootView, id);
      if (signToggler == null) {
        break missingId;
      }

      // The ID name title also appears in other layouts, but the search covers only views under
      // rootView, so those layouts cannot satisfy or disturb this lookup.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valueInput;
      EditText valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityAddQuantityBinding((LinearLayout) rootView, backButton, completeButton,
          currentDate, datePicker, datePickerContainer, dateSectionHead, mainCard, progress,
          signToggler, title, valueInput, valueLabel);
    }
    // Turns the integer ID into its full resource name for the message, for example
    // "com.fenlania.relax:id/backButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
