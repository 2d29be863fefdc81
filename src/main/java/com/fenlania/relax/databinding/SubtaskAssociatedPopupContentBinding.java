/*
 * Binds the subtask_associated_popup_content layout, a RelativeLayout root that holds a TextView
 * named badge and an ImageButton named close. inflate creates the view tree and bind checks both
 * children by ID. If either is missing, bind throws NullPointerException with the resource name of
 * the first one not found.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class SubtaskAssociatedPopupContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageButton close;

  private SubtaskAssociatedPopupContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badge, @NonNull ImageButton close) {
    this.rootView = rootView;
    this.badge = badge;
    this.close = close;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtaskAssociatedPopupContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the view's placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtaskAssociatedPopupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subtask_associated_popup_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtaskAssociatedPopupContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // badge is checked before close, so if both are missing only badge's ID appears in the
    // exception.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's root has another
      // class.
      return new SubtaskAssociatedPopupContentBinding((RelativeLayout) rootView, badge, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
