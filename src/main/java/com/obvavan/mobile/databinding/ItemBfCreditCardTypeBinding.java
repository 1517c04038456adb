package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns rootImage. cardTypeImage is a second ImageView reference passed in with it.
 */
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
}
