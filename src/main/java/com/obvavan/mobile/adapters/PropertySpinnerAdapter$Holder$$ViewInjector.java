/*
 * Looks up the name text view of the closed property spinner and stores it in Holder.mName,
 * clearing it on reset. The lookup fails with the quoted field text when the layout has no such
 * id.
 */
package com.obvavan.mobile.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "UnusedDeclaration", "deprecation" })
public class PropertySpinnerAdapter$Holder$$ViewInjector<T extends PropertySpinnerAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemspinner_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.itemspinner_name, "field 'mName'");
  }

  @Override public void reset(T target) {
    target.mName = null;
  }
}
