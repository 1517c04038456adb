/*
 * Looks up the three views of a payment card row (its clickable container, number text and logo
 * image) and stores them in the adapter's holder. reset nulls all three. Each lookup fails with
 * the quoted field description if the layout lacks that id, so the holder never receives a missing
 * view.
 */
package com.obvavan.mobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "UnusedDeclaration", "deprecation" })
public class PaymentCardAdapter$Holder$$ViewInjector<T extends PaymentCardAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itempaymentcard_container, "field 'mCardContainer'");
    // castView returns the view as the field's declared type, a LinearLayout here.
    target.mCardContainer = finder.castView(view, R.id.itempaymentcard_container, "field 'mCardContainer'");
    view = finder.findRequiredView(source, R.id.itempaymentcard_number, "field 'mCardNumber'");
    target.mCardNumber = finder.castView(view, R.id.itempaymentcard_number, "field 'mCardNumber'");
    view = finder.findRequiredView(source, R.id.itempaymentcard_logo, "field 'mLogo'");
    target.mLogo = finder.castView(view, R.id.itempaymentcard_logo, "field 'mLogo'");
  }

  @Override public void reset(T target) {
    target.mCardContainer = null;
    target.mCardNumber = null;
    target.mLogo = null;
  }
}
