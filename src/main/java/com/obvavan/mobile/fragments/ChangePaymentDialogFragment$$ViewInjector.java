/*
 * Fills ChangePaymentDialogFragment's title, contact, cancel and card-list fields from its layout.
 * inject looks up each ID in the source and casts the view to the field's type. reset clears the
 * same four fields, so no view references remain.
 */
package com.obvavan.mobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public class ChangePaymentDialogFragment$$ViewInjector<T extends ChangePaymentDialogFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the ID is absent, and castView does
    // the same if the view has the wrong type. A layout change therefore fails here rather than
    // later as a null field.
    view = finder.findRequiredView(source, R.id.dfragchangepayment_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.dfragchangepayment_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.dfragchangepayment_contact, "field 'mContact'");
    target.mContact = finder.castView(view, R.id.dfragchangepayment_contact, "field 'mContact'");
    view = finder.findRequiredView(source, R.id.dfragchangepayment_cancel, "field 'mCancel'");
    target.mCancel = finder.castView(view, R.id.dfragchangepayment_cancel, "field 'mCancel'");
    view = finder.findRequiredView(source, R.id.dfragchangepayment_card_list, "field 'mCardList'");
    target.mCardList = finder.castView(view, R.id.dfragchangepayment_card_list, "field 'mCardList'");
  }

  @Override public void reset(T target) {
    target.mTitle = null;
    target.mContact = null;
    target.mCancel = null;
    target.mCardList = null;
  }
}
