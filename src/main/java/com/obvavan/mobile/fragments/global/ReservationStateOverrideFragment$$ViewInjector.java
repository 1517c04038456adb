/*
 * Binds the view with the fragment_reservation_state_override_list_view id to mListView during
 * inject and nulls it in reset. The list must be present in the source view or binding fails with
 * an error naming mListView.
 */
package com.obvavan.mobile.fragments.global;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;

// Generated code from Butter Knife. Do not modify!
public class ReservationStateOverrideFragment$$ViewInjector<T extends com.obvavan.mobile.fragments.global.ReservationStateOverrideFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_reservation_state_override_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.fragment_reservation_state_override_list_view, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
