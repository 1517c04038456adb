package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Binds a card's icon resource and text. In mDirtyFlags, bit 1 marks a new card and bit 2 a full
 * rebind.
 */
public class CardWithIconAndTextItemBindingImpl extends CardWithIconAndTextItemBinding {
    public long mDirtyFlags;

    public CardWithIconAndTextItemBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, LegalTextView legalTextView, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, imageView, legalTextView, constraintLayout);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        String text = null;
        // The flags are read and cleared under one lock, so a setCard on another thread lands
        // either in this pass or in the next.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiCardWithIconAndText uiCardWithIconAndText = this.card;
        long changedFlags = dirtyFlags & 3;
        int iconRes = 0;
        // With no card the views still rebind, to resource 0 and null text.
        if (!(changedFlags == 0 || uiCardWithIconAndText == null)) {
            text = uiCardWithIconAndText.text;
            iconRes = uiCardWithIconAndText.iconRes;
        }
        if (changedFlags != 0) {
            BindingAdaptersKt.bindImageResource(this.cardIcon, iconRes);
            BindingAdaptersKt.bindText(this.cardText, text);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel baseBindingViewModel) {
        setCard((UiCardWithIconAndText) baseBindingViewModel);
        return true;
    }

    @Override
    public final void setCard(UiCardWithIconAndText uiCardWithIconAndText) {
        // The card is assigned before its flag is set, so a pass that sees bit 1 also sees this
        // card.
        this.card = uiCardWithIconAndText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(1);
        l();
    }
}
