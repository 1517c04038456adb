/*
 * Binds a UiCardWithImageTitleText card to two text views. setCard and invalidateAll() each mark a
 * dirty bit and request a rebind. executeBindings() snapshots and clears the flags under the lock,
 * then writes the card's text and title. The image, the indicator and the divider are mapped and
 * kept but never written here.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.privateRetreats.adapter.UiCardWithImageTitleText;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class CardImageTitleDescriptionBindingImpl extends CardImageTitleDescriptionBinding {
    /**
     * Views found by id: image container at slot 3, secondary image at 4, indicator at 5, divider
     * at 6. The title and description at slots 2 and 1 come from binding tags.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String cardTitle;
        String text;
        synchronized (this) {
            // Reading and zeroing under one lock means a setCard() during the writes sets a fresh
            // bit and triggers another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiCardWithImageTitleText uiCardWithImageTitleText = this.card;
        // Bit 1 comes from setCard and bit 2 from invalidateAll(). Either one rewrites both texts, and a null
        // card writes null to both.
        long changedFlags = flags & 3;
        if (changedFlags != 0) {
            if (uiCardWithImageTitleText != null) {
                text = uiCardWithImageTitleText.getText();
                cardTitle = uiCardWithImageTitleText.getTitle();
            } else {
                cardTitle = null;
                text = null;
            }
        } else {
            // These defaults are never written, because the view updates below use the same
            // condition.
            text = null;
            cardTitle = null;
        }
        if (changedFlags != 0) {
            // The title view shows the card's getText() value and the description shows
            // getTitle().
            TextViewBindingAdapter.setText(this.title, text);
            TextViewBindingAdapter.setText(this.description, cardTitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 drops a pending bit 1. That loses nothing, because bit 2
            // alone rewrites both texts.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // The id is ignored and any value is cast to UiCardWithImageTitleText, so a value of
        // another type throws ClassCastException.
        setCard((UiCardWithImageTitleText) baseBindingViewModel);
        return true;
    }

    @Override // com.obvavan.mobile.CardImageTitleDescriptionBinding
    public final void setCard(UiCardWithImageTitleText uiCardWithImageTitleText) {
        this.card = uiCardWithImageTitleText;
        synchronized (this) {
            // OR keeps a pending bit 2: flags of 2 become 3, and 3 & 3 still rewrites both texts.
            this.dirtyFlags |= 1;
        }
        // Property-change listeners on this binding are notified with id 1 before the rebind is
        // requested.
        notifyPropertyChanged(1);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.secondaryImageContainer, 3);
        viewIdIndexes.put(R.id.secondaryImage, 4);
        viewIdIndexes.put(R.id.secondaryImageIndicator, 5);
        viewIdIndexes.put(R.id.divider, 6);
    }

    public CardImageTitleDescriptionBindingImpl(View view) {
        // Seven slots cover indexes 0 to 6.
        this(view, mapBindings(null, view, 7, null, viewIdIndexes));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private CardImageTitleDescriptionBindingImpl(View view, Object[] bindings) {
        // The image container in slot 3 is mapped but not kept. The other slots go to the base
        // class fields.
        super(null, view, (View) bindings[6], (ImageView) bindings[4], (ProgressBar) bindings[5], (LegalTextView) bindings[2], (LegalTextView) bindings[1]);
        // All bits are set until invalidateAll() below replaces the flags with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags of the two text views found by tag, as was done for the root
        // above.
        this.title.setTag(null);
        this.description.setTag(null);
        setRootTag(view);
        // Runs after setRootTag(view) and leaves bit 2 pending, so the first execution writes both card
        // texts.
        invalidateAll();
    }
}
