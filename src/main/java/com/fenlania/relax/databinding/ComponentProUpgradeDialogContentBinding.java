/*
 * Binds the upgrade dialog content: a title plus cancel and upgrade buttons under a LinearLayout
 * root. inflate loads the layout and hands it to bind. bind finds the three children by ID and
 * returns a binding with all fields set, or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class ComponentProUpgradeDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button upgradeButton;

  private ComponentProUpgradeDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView title, @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.title = title;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProUpgradeDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProUpgradeDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it define layout parameters without attaching. Attaching is
    // done by addView only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.component_pro_upgrade_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProUpgradeDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancelButton, title, upgradeButton, and id is set before each. The throw after
    // this block therefore reports whichever one returned null; e.g. it names title when
    // cancelButton was found but title was not.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      return new ComponentProUpgradeDialogContentBinding((LinearLayout) rootView, cancelButton, title,
          upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
