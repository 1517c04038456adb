/*
 * Wraps a layout that is a single ImageView for a card type, so rootImage and cardTypeImage hold
 * the same view. inflate() creates it, and bind() only casts the root.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemBfCreditCardTypeBinding implements ViewBinding {
    public final ImageView rootImage;
    public final ImageView cardTypeImage;

    public ItemBfCreditCardTypeBinding(ImageView rootImage, ImageView cardTypeImage) {
        this.rootImage = rootImage;
        this.cardTypeImage = cardTypeImage;
    }

    @Override
    public final View getRoot() {
        return rootImage;
    }

  public static ItemBfCreditCardTypeBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBfCreditCardTypeBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. attachToParent true adds it afterwards and needs a
    // non-null parent.
    android.view.View root = inflater.inflate(com.obvavan.mobile.R.layout.item_bf_credit_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBfCreditCardTypeBinding bind(android.view.View rootView) {
    // No id lookup is done. A root that is not an ImageView throws ClassCastException.
    ImageView cardTypeImage = (ImageView) rootView;
    return new ItemBfCreditCardTypeBinding((ImageView) rootView, cardTypeImage);
  }
}
