/*
 * Abstract binding for the view-benefits row: it holds viewButton and the current
 * UiEliteViewBenefits model, which getViewBenefits returns as stored; the subclass supplies
 * setViewBenefits and the remaining views.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteViewBenefits;

public abstract class ItemEliteViewBenefitsBinding extends ViewDataBinding {
  public ItemEliteViewBenefitsBinding(DataBindingComponent _bindingComponent, View _root,
      Button viewButton) {
    super(_bindingComponent, _root, 0);
    this.viewButton = viewButton;
  }

  public final Button viewButton;

  public UiEliteViewBenefits mViewBenefits;

  public abstract void setViewBenefits(UiEliteViewBenefits viewBenefits);

  public UiEliteViewBenefits getViewBenefits() {
    return mViewBenefits;
  }
}
