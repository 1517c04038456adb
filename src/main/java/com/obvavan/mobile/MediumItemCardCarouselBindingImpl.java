/*
 * Fills a medium carousel card from a UiMediumCard. The display date-time goes into
 * descriptionText, which is set visible unless that text is empty, and statusText is set visible
 * only for recommended cards. setCard() or setVariable() stores the card, sets bit 0 and requests
 * a rebind, while invalidateAll() sets bit 1. executeBindings() snapshots and clears the flags
 * under the lock and updates those two views when either bit is set. The image, legal text,
 * loading indicator and status views are not written here.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiMediumCard;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class MediumItemCardCarouselBindingImpl extends MediumItemCardCarouselBinding {

    // bit 0: card changed, bit 1: full rebind requested
    public long dirtyFlags;
    /**
     * The four id-only views land at slots 3 to 6 of the 7-slot bindings array; slots 0 to 2 are
     * the root card and the two tagged text views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.imageView, 3);
        viewIndexMap.put(R.id.loadingIndicator, 4);
        viewIndexMap.put(R.id.description, 5);
        viewIndexMap.put(R.id.status, 6);
    }

    public MediumItemCardCarouselBindingImpl(DataBindingComponent dataBindingComponent, View view, CardView cardView, LegalTextView legalText, TextView descriptionText, ImageView imageView, ProgressBar loadingIndicator, TextView statusText, TextView titleText) {
        // The last parameter goes into the base class's status field.
        super(dataBindingComponent, view, cardView, legalText, descriptionText, imageView, loadingIndicator, statusText, titleText);
    }

    public MediumItemCardCarouselBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, viewIndexMap));
    }

    private MediumItemCardCarouselBindingImpl(View root, Object[] bindings) {
        this(null, root, (CardView) bindings[0], (LegalTextView) bindings[5], (TextView) bindings[2], (ImageView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[1], (TextView) bindings[6]);
        // All bits stay set until invalidateAll() below narrows them to 2, so the first pass
        // writes both views.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Zeroing inside the lock leaves any bit set by a concurrent setCard() call for the
            // next pass.
            this.dirtyFlags = 0;
        }
        UiMediumCard card = this.card;
        boolean isRecommended = false;
        boolean descVisible = false;
        String descTxt = null;
        if ((flags & 3) != 0) {
            if (card != null) {
                descTxt = card.getDisplayDateTime();
                isRecommended = card.isRecommended();
            }

            // The description stays visible unless its text is an empty string: null gives true,
            // "" gives false and "Mon 10:00" gives true, so a null date-time leaves the view
            // visible with no text.
            descVisible = (descTxt != null ? descTxt.isEmpty() : false) ? false : true;
        }

        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, descTxt);
            BindingAdaptersKt.setVisible(this.descriptionText, descVisible);
            BindingAdaptersKt.setVisible(this.statusText, isRecommended);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variableId is accepted and the model is cast without a check, so an object of
        // another type throws ClassCastException; a null card clears the text and hides
        // statusText.
        setCard((UiMediumCard) model);
        return true;
    }

    @Override
    public final void setCard(UiMediumCard card) {
        this.card = card;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
