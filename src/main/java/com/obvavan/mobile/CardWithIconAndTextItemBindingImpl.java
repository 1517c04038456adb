/*
 * Binds a UiCardWithIconAndText to a card row's icon ImageView and LegalTextView using a
 * dirty-flag bitmask. setCard stores the model, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings later takes and clears the mask under the object lock,
 * reads the text and icon resource from the model, and pushes both through BindingAdaptersKt.
 * Views come from mapBindings: slot 0 is the ConstraintLayout root, slot 1 the icon and slot 2 the
 * text.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText;
import com.obvavan.style.widgets.LegalTextView;

public class CardWithIconAndTextItemBindingImpl extends CardWithIconAndTextItemBinding {
    /**
     * Bit 1 means the card changed and bit 2 means everything is invalid. It is read and written
     * only inside synchronized blocks.
     */
    public long mDirtyFlags;

    public CardWithIconAndTextItemBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, LegalTextView legalTextView, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, imageView, legalTextView, constraintLayout);
    }

    public CardWithIconAndTextItemBindingImpl(View root) {
        // Looks up three bound views under root; no id table is given.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private CardWithIconAndTextItemBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[1], (LegalTextView) bindings[2], (ConstraintLayout) bindings[0]);
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 2, so the first executeBindings writes the views even
        // before any setCard.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String text = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiCardWithIconAndText uiCardWithIconAndText = this.card;
        // Masking with 3 keeps either trigger. For example, flags of 2 from invalidateAll give 2,
        // so the views are refreshed even with a null card.
        long changedFlags = dirtyFlags & 3;
        int iconRes = 0;
        if (!(changedFlags == 0 || uiCardWithIconAndText == null)) {
            text = uiCardWithIconAndText.getText();
            iconRes = uiCardWithIconAndText.getIconRes();
        }
        // Also runs when the card is null, writing icon 0 and null text to the views.
        if (changedFlags != 0) {
            BindingAdaptersKt.setImageResource(this.icon, iconRes);
            BindingAdaptersKt.setLegalText(this.text, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // Every variableId is treated as the card; a value of another type fails the cast.
        setCard((UiCardWithIconAndText) baseBindingViewModel);
        return true;
    }

    @Override
    public final void setCard(UiCardWithIconAndText uiCardWithIconAndText) {
        this.card = uiCardWithIconAndText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
