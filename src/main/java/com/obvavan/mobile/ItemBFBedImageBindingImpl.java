/*
 * Renders a UiBFBedImageHeader into a dates title, a room name, a guests line and the visibility
 * of the selected-offer view. This class holds two of those text views and the base class holds
 * the other two. The constructor wires all of them from an eight-slot map, clears the tags of the
 * written views and calls invalidateAll(). setBedImageHeader() ORs in bit 0x1, and
 * executeBindings() snapshots and clears the mask before writing.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.home.headers.BookingSelectedOfferView;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedImageHeader;
import com.obvavan.mobileapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemBFBedImageBindingImpl extends ItemBFBedImageBinding {

    /**
     * Maps slots 5, 6 and 7 by id. Slots 1 to 4 are placed by mapBindings() without this table.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * The -1 start is overwritten with 2 by the invalidateAll() call in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEX.put(R.id.infoLayout, 5);
        VIEW_ID_INDEX.put(R.id.recyclerView, 6);
        VIEW_ID_INDEX.put(R.id.chooseBedImageView, 7);
    }

    /**
     * Receives getTitle() and is assigned from slot 1 in the constructor.
     */
    public final TextView nameText;
    /**
     * Receives getGuests() and is assigned from slot 2 in the constructor.
     */
    public final TextView subtitleText;

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Sends every variable id to the one setter. A value of another type throws
        // ClassCastException.
        setBedImageHeader((UiBFBedImageHeader) viewModel);
        return true;
    }

    @Override
    public final void setBedImageHeader(UiBFBedImageHeader uiData) {
        this.bedImageHeader = uiData;
        synchronized (this) {
            // The OR keeps a pending 2 from invalidateAll(), so the two requests merge into 3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public ItemBFBedImageBindingImpl(View root) {
        // Eight slots, 0 to 7, matching the highest id index, 7.
        this(root, mapBindings(null, root, 8, null, VIEW_ID_INDEX));
    }

    // views are the bindings mapped from root, indexed as in VIEW_ID_INDEX
    private ItemBFBedImageBindingImpl(View root, Object[] views) {
        // Passes slots to the base constructor in its order: 7 image, 3 offer view, 6 list, 4
        // title. dirtyFlags takes its -1 only after this call returns, because field initializers
        // run after the super constructor.
        super(null, root, (ShapeableImageView) views[7], (BookingSelectedOfferView) views[3], (RecyclerView) views[6], (TextView) views[4]);
        LinearLayout infoLayout = (LinearLayout) views[5];
        ((ConstraintLayout) views[0]).setTag(null);
        this.nameText = (TextView) views[1];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) views[2];
        this.subtitleText.setTag(null);
        // Only views written in executeBindings() get their tags cleared; the image and bed list keep theirs.
        this.selectedOfferView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean offerVisibility = false;
        String title = null;
        String roomName = null;
        String subtitle = null;
        UiBFBedImageHeader bedImageHeader = this.bedImageHeader;
        String includedOffer = null;
        // Either bit rebinds. The constructor's invalidateAll() leaves 2, so the first executeBindings() writes all four
        // views.
        long dataCheck = dirtyFlags & 0x3L;
        if (dataCheck != 0L) {
            if (bedImageHeader != null) {
                // titleText receives getDates(), while nameText receives getTitle() below.
                title = bedImageHeader.getDates();
                includedOffer = bedImageHeader.getOfferTitle();
                roomName = bedImageHeader.getTitle();
                subtitle = bedImageHeader.getGuests();
            }
            // a missing offer counts as non-empty, an empty one hides the offer view
            if (includedOffer != null) {
                offerVisibility = includedOffer.isEmpty();
            }
            // An empty offer title gives true, then false, so the offer view is hidden; a
            // non-empty one shows it.
            offerVisibility = !offerVisibility;
        }

        if (dataCheck != 0L) {
            TextViewBindingAdapter.setText(this.nameText, roomName);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            // Only the visibility of the offer view is set; this binding writes none of its
            // content.
            BindingAdaptersKt.setVisible(this.selectedOfferView, offerVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads 2 after construction and 1 or 3 after a setter call, so it stays true until
            // executeBindings() clears the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
