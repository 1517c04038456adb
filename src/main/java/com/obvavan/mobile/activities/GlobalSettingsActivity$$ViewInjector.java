/*
 * Looks up the settings screen's version label in the inflated layout and stores it in the
 * activity's mVersion field. reset sets that field back to null.
 */
package com.obvavan.mobile.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "UnusedDeclaration", "deprecation" })
public class GlobalSettingsActivity$$ViewInjector<T extends GlobalSettingsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so
    // mVersion is never left null here.
    view = finder.findRequiredView(source, R.id.globalsettings_version, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.globalsettings_version, "field 'mVersion'");
  }

  @Override public void reset(T target) {
    target.mVersion = null;
  }
}
