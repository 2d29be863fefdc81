/*
 * Binds widget_shared_calendar_date, a layout made of a single TextView, and exposes that view
 * both as the root and as date. bind does no ID search: it checks for null, then casts. The same
 * TextView is therefore stored in both fields.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlania.relax.R;

public final class WidgetSharedCalendarDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView date;

  private WidgetSharedCalendarDateBinding(@NonNull TextView rootView, @NonNull TextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSharedCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSharedCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only on request; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_shared_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSharedCalendarDateBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check fails early with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // date is the root itself, so date and getRoot() return the same object. The cast throws
    // ClassCastException when the root is not a TextView.
    TextView date = (TextView) rootView;

    return new WidgetSharedCalendarDateBinding((TextView) rootView, date);
  }
}
