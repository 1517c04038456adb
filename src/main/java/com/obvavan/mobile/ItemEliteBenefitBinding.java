/*
 * Abstract binding for an elite benefit row: it keeps the arrow and image ImageViews and the text
 * view handed in by the subclass, plus the current UiEliteBenefit model, which getEliteBenefit
 * returns as stored without triggering any binding work.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteBenefit;

public abstract class ItemEliteBenefitBinding extends ViewDataBinding {
  public ItemEliteBenefitBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView benefitArrow, ImageView benefitImage, TextView benefitText) {
    super(_bindingComponent, _root, 0);
    this.benefitArrow = benefitArrow;
    this.benefitImage = benefitImage;
    this.benefitText = benefitText;
  }

  public final ImageView benefitArrow;

  public final ImageView benefitImage;

  public final TextView benefitText;

  public UiEliteBenefit mEliteBenefit;

  /**
   * Implemented by the subclass to store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setEliteBenefit(UiEliteBenefit eliteBenefit);

  public UiEliteBenefit getEliteBenefit() {
    return mEliteBenefit;
  }
}
