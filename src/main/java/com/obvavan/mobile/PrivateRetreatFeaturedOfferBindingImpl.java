/*
 * Binds a UiPRFeaturedOffer into a FrameLayout item that holds two LegalTextViews and a button.
 * setFeaturedOffer, reached directly or through setVariable with any id, stores the offer, sets
 * dirty bit 1 and requests a rebind. executeBindings takes and clears the flags, reads two strings
 * from the offer and writes them to the text views. The button is looked up by id and exposed as a
 * field but is not bound here.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.privateRetreats.adapter.UiPRFeaturedOffer;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class PrivateRetreatFeaturedOfferBindingImpl extends PrivateRetreatFeaturedOfferBinding  {

    /**
     * Only the details button is found by id, at slot 3; slots 0 to 2 are read by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at first (-1), so hasPendingBindings() is true until the first pass of executeBindings() clears the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.featuredOfferDetailsButton, 3);
    }

    public PrivateRetreatFeaturedOfferBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private PrivateRetreatFeaturedOfferBindingImpl(View view, Object[] bindings) {
        // Slot 2 becomes titleText, slot 3 the button and slot 1 legalText; this order must match
        // the parent constructor's parameters.
        super(null, view, (LegalTextView) bindings[2], (Button) bindings[3], (LegalTextView) bindings[1] );
        this.titleText.setTag(null);
        this.legalText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Replaces the -1 start value with 2, which still forces the first pass to bind both
        // texts.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 survives the mask of 3 in executeBindings(), so every view is rebound.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long changedFlags;
        String textFeaturedoffer = null;
        String titleFeaturedoffer = null;

        synchronized (this) {
            // The locked copy-and-clear keeps a flag set during the pass for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UiPRFeaturedOffer offer = mFeaturedOffer;
        // For example, a new offer set after the first pass leaves only bit 1, and 1 & 3 = 1, so
        // both texts are rebound.
        changedFlags = dirtyFlags & 3L;
        if(changedFlags != 0L) {
            // A null offer leaves both strings null, which clears both texts.
            if(offer != null) {
                // read featuredOffer.text
                textFeaturedoffer = offer.getText();
                // read featuredOffer.title
                titleFeaturedoffer = offer.getTitle();
            }
        }

        if(changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, textFeaturedoffer);
            TextViewBindingAdapter.setText(this.legalText, titleFeaturedoffer);
        }
    }

    @Override
    public final void setFeaturedOffer(UiPRFeaturedOffer FeaturedOffer) {
        this.mFeaturedOffer = FeaturedOffer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1 before scheduling the pass.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object vm) {
        // Casts the value for any id; a value of another type throws ClassCastException, while
        // null clears the offer.
        setFeaturedOffer((UiPRFeaturedOffer) vm);
        return true;
    }
}
