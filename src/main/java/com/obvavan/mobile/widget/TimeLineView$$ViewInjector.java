/*
 * Binds TimeLineView's start-point field to the required view with id view_time_line_start_point,
 * with no cast because the field is a plain View, and clears the field on reset.
 */
package com.obvavan.mobile.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;

public class TimeLineView$$ViewInjector<T extends TimeLineView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_time_line_start_point, "field 'mStartPoint'");
    target.mStartPoint = view;
  }

  @Override public void reset(T target) {
    target.mStartPoint = null;
  }
}
