/*
 * Wraps the calendar_month_header layout, whose root is a single TextView. bind null-checks the
 * root and casts it, then stores that one TextView both as the root and as headerTextView.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavan.mobile.R;

public final class CalendarMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final TextView headerTextView;

  private CalendarMonthHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here because the header is the root itself. There is no missing-view
    // error, and a root of another type throws ClassCastException.
    TextView headerTextView = (TextView) rootView;

    return new CalendarMonthHeaderBinding((TextView) rootView, headerTextView);
  }
}
