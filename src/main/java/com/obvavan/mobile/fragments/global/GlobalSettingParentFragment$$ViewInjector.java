/*
 * Binds the view with the globalsettings_pager id to the fragment's mPager field when inject runs,
 * and clears that field again in reset. The pager must exist in the source view or binding fails
 * with an error naming mPager.
 */
package com.obvavan.mobile.fragments.global;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;

// Generated code from Butter Knife. Do not modify!
public class GlobalSettingParentFragment$$ViewInjector<T extends com.obvavan.mobile.fragments.global.GlobalSettingParentFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.globalsettings_pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.globalsettings_pager, "field 'mPager'");
  }

  @Override public void reset(T target) {
    target.mPager = null;
  }
}
