/*
 * Abstract binding for an elite benefit description row: it holds descText and the current
 * UiEliteBenefitDesc model, which getBenefitDesc returns as stored; the subclass supplies
 * setBenefitDesc, which also schedules the view update.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteBenefitDesc;

public abstract class ItemEliteBenefitDescBinding extends ViewDataBinding {
  public ItemEliteBenefitDescBinding(DataBindingComponent _bindingComponent, View _root,
      TextView descText) {
    super(_bindingComponent, _root, 0);
    this.descText = descText;
  }

  public final TextView descText;

  public UiEliteBenefitDesc mBenefitDesc;

  public abstract void setBenefitDesc(UiEliteBenefitDesc benefitDesc);

  public UiEliteBenefitDesc getBenefitDesc() {
    return mBenefitDesc;
  }
}
