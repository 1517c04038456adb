/*
 * Looks up the country name and phone prefix views of a phone country drop-down row and stores
 * them in the adapter's holder, nulling both on reset. Both ids are required, so a layout lacking
 * either fails at injection with the quoted field description.
 */
package com.obvavan.mobile.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "UnusedDeclaration", "deprecation" })
public class PhoneCountryAdapter$DropDownHolder$$ViewInjector<T extends PhoneCountryAdapter.DropDownHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_country, "field 'mCountry'");
    target.mCountry = finder.castView(view, R.id.phone_country, "field 'mCountry'");
    view = finder.findRequiredView(source, R.id.phone_prefix, "field 'mPrefix'");
    target.mPrefix = finder.castView(view, R.id.phone_prefix, "field 'mPrefix'");
  }

  @Override public void reset(T target) {
    target.mCountry = null;
    target.mPrefix = null;
  }
}
