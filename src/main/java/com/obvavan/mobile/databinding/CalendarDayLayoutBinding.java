/*
 * Wraps the calendar_day_layout layout, a FrameLayout root holding a day TextView and two plain
 * View children, crossLine and exFourRoundBgView. bind looks up the three children by ID in order
 * and builds the binding only if all are found. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final View crossLine;

  /**
   * Since this is the root object, getRoot and datetimeContainer return the same FrameLayout
   * instance, so changes made through either affect one view.
   */
  @NonNull
  public final FrameLayout datetimeContainer;

  @NonNull
  public final View exFourRoundBgView;

  private CalendarDayLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView calendarDayText,
      @NonNull View crossLine, @NonNull FrameLayout datetimeContainer,
      @NonNull View exFourRoundBgView) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.crossLine = crossLine;
    this.datetimeContainer = datetimeContainer;
    this.exFourRoundBgView = exFourRoundBgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run calendarDayText, then crossLine, then exFourRoundBgView, with id holding the
    // ID being tried. So if crossLine and exFourRoundBgView are both absent, the message names
    // crossLine.
    missingId: {
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.crossLine;
      View crossLine = ViewBindings.findChildViewById(rootView, id);
      if (crossLine == null) {
        break missingId;
      }

      // The root layout doubles as the datetime container.
      FrameLayout datetimeContainer = (FrameLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when exFourRoundBgView is also missing.
      id = R.id.exFourRoundBgView;
      View exFourRoundBgView = ViewBindings.findChildViewById(rootView, id);
      if (exFourRoundBgView == null) {
        break missingId;
      }

      return new CalendarDayLayoutBinding((FrameLayout) rootView, calendarDayText, crossLine,
          datetimeContainer, exFourRoundBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
