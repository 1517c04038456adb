/*
 * Finds the state text and the tick image by id in the source, in that order, casting each into
 * the Holder's matching field, and clears both fields on reset so the Holder no longer refers to
 * those views.
 */
package com.obvavan.mobile.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;

public class ReservationStateAdapter$Holder$$ViewInjector<T extends ReservationStateAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_reservation_state_text, "field 'mStateText'");
    target.mStateText = finder.castView(view, R.id.item_reservation_state_text, "field 'mStateText'");
    view = finder.findRequiredView(source, R.id.item_reservation_state_ticked, "field 'mStateTicked'");
    target.mStateTicked = finder.castView(view, R.id.item_reservation_state_ticked, "field 'mStateTicked'");
  }

  @Override public void reset(T target) {
    target.mStateText = null;
    target.mStateTicked = null;
  }
}
