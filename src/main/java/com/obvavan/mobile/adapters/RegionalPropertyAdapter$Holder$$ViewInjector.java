/*
 * Finds the view with id itemregion_name in the source, casts it into the Holder's mName field as
 * a required lookup, and sets mName back to null on reset.
 */
package com.obvavan.mobile.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;

public class RegionalPropertyAdapter$Holder$$ViewInjector<T extends RegionalPropertyAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemregion_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.itemregion_name, "field 'mName'");
  }

  @Override public void reset(T target) {
    target.mName = null;
  }
}
