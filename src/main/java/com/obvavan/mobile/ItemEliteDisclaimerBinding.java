/*
 * Abstract binding for the elite disclaimer row: it holds only the current UiEliteDisclaimer
 * model, which getDisclaimer returns as stored, and leaves the view fields and setDisclaimer to
 * the subclass.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteDisclaimer;

public abstract class ItemEliteDisclaimerBinding extends ViewDataBinding {
  public ItemEliteDisclaimerBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public UiEliteDisclaimer mDisclaimer;

  public abstract void setDisclaimer(UiEliteDisclaimer disclaimer);

  public UiEliteDisclaimer getDisclaimer() {
    return mDisclaimer;
  }
}
