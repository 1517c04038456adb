package com.obvavan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFRoomDetailsHeader;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Binds UiBFRoomDetailsHeader to the header card. Bit 0x1 of dirtyFlags marks a new header and bit
 * 0x2 a full rebind.
 */
public class ItemBfRoomDetailsHeaderBindingImpl extends ItemBfRoomDetailsHeaderBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.accommodationDetailsRecyclerView, 9);
        viewIds.put(R.id.cardView, 10);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Flags are swapped to 0 under the lock, so a setHeader arriving mid-pass re-marks the
        // binding instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiBFRoomDetailsHeader header = this.mHeader;
        // Mask 3 covers both bits. After g() the flags are 0x2, and 2 & 3 = 2, so all texts are
        // rewritten.
        long headerDirty = dirtyFlags & 3L;
        boolean roomNameEmpty = false;
        String roomName = null;
        String dates;
        String rate;
        String price;
        String title;
        String guests;
        String legal;
        boolean hideRateDetails;
        boolean hasRoomName;
        String buttonText;
        boolean showRateDetails;
        if (headerDirty != 0L) {
            if (header != null) {
                buttonText = header.buttonText;
                legal = header.legalText;
                dates = header.dates;
                rate = header.rate;
                roomName = header.roomName;
                price = header.price;
                title = header.title;
                showRateDetails = header.showRateDetails;
                guests = header.guests;
            } else {
                showRateDetails = false;
                buttonText = null;
                legal = null;
                dates = null;
                rate = null;
                guests = null;
                price = null;
                title = null;
            }
            // a null room name counts as not empty
            if (roomName != null) {
                roomNameEmpty = roomName.isEmpty();
            }
            // Dates, rate and price show only with rate details, and guests only without them, so
            // exactly one of the two groups is visible.
            hideRateDetails = !showRateDetails;
            hasRoomName = !roomNameEmpty;
        } else {
            hideRateDetails = false;
            showRateDetails = false;
            legal = null;
            dates = null;
            rate = null;
            guests = null;
            price = null;
            title = null;
            buttonText = null;
            hasRoomName = false;
        }
        if (headerDirty != 0L) {
            TextViewBindingAdapter.a(this.headerTitle, title);
            TextViewBindingAdapter.a(this.legalText, legal);
            TextViewBindingAdapter.a(this.dateText, dates);
            BindingAdaptersKt.setVisible(this.dateText, showRateDetails);
            TextViewBindingAdapter.a(this.roomText, roomName);
            BindingAdaptersKt.setVisible(this.roomText, hasRoomName);
            TextViewBindingAdapter.a(this.guestText, guests);
            BindingAdaptersKt.setVisible(this.guestText, hideRateDetails);
            TextViewBindingAdapter.a(this.rateText, rate);
            BindingAdaptersKt.setVisible(this.rateText, showRateDetails);
            TextViewBindingAdapter.a(this.priceText, price);
            BindingAdaptersKt.setVisible(this.priceText, showRateDetails);
            // The button's text is always rebound, but its visibility is never changed here.
            TextViewBindingAdapter.a(this.actionButton, buttonText);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces every flag with 0x2 rather than adding to them.
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public final boolean j(int fieldId, int localFieldId, Object object) {
        return false;
    }

    /**
     * Casts to UiBFRoomDetailsHeader, throwing ClassCastException for any other model type; null
     * reaches setHeader. Always returns true.
     */
    @Override
    public final boolean p(BaseBindingViewModel model) {
        setHeader((UiBFRoomDetailsHeader) (Object) model);
        return true;
    }

    /**
     * The header is stored before the flag is set under the lock, so a pass that sees bit 0x1 also
     * sees the new header.
     */
    @Override
    public final void setHeader(UiBFRoomDetailsHeader header) {
        this.mHeader = header;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }

    public ItemBfRoomDetailsHeaderBindingImpl(DataBindingComponent component, View view, LegalTextView headerTitle,
            RecyclerView accommodationDetailsRecyclerView, LegalTextView legalText, TextView dateText,
            TextView roomText, TextView guestText, TextView rateText, TextView priceText, Button actionButton) {
        super(component, view, headerTitle, accommodationDetailsRecyclerView, legalText, dateText, roomText,
                guestText, rateText, priceText, actionButton);
    }
}
