/*
 * Fills a room details header from a UiBFRoomDetailsHeader. Texts are copied from the header, and
 * rate details are shown or hidden by whether its start price is empty. Construction maps an
 * 11-slot view array, stores the views and requests a first pass. setHeader() and invalidateAll()
 * set bits in dirtyFlags under the instance lock and request a rebind. executeBindings() takes and
 * clears the bits under that lock, then writes the views outside it from one read of mHeader.
 */
package com.obvavan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFRoomDetailsHeader;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class ItemBfRoomDetailsHeaderBindingImpl extends ItemBfRoomDetailsHeaderBinding {
    /**
     * Static map from ids of views with no binding expression to their slots. It is shared by
     * every instance.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Written under synchronized(this) after construction. Any non-zero value means a pass is
     * still owed.
     */
    public long dirtyFlags;

    static {
        // Slot 9 becomes accommodationDetailsRecyclerView. Slot 10 is filled by mapBindings but is
        // not passed to any field.
        viewIds.put(R.id.accommodationDetailsRecyclerView, 9);
        viewIds.put(R.id.cardView, 10);
    }

    public ItemBfRoomDetailsHeaderBindingImpl(View root) {
        // The 11 slots are the root at 0, bound views at 1 to 8, and id-mapped views at 9 and 10.
        this(root, mapBindings(null, root, 11, null, viewIds));
    }

    private ItemBfRoomDetailsHeaderBindingImpl(View root, Object[] bindings) {
        // Slots map to fields by position, for example 8 to headerTitle, 1 to legalText, 3 to
        // priceText and 7 to actionButton. The setTag(null) calls below clear the tags of slots 0
        // to 8 after mapping.
        this(null, root, (LegalTextView) bindings[8], (RecyclerView) bindings[9], (LegalTextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (Button) bindings[7]);
        // All bits stay set until invalidateAll() below replaces them with 0x2.
        dirtyFlags = -1L;
        ((View) bindings[8]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so it can be fetched back from the view.
        setRootTag(root);
        // The first pass is requested here, so the header is written even before setHeader() is
        // called; in that case the header is null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together, so a setHeader() that comes later sets
            // its bit again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses a single header.
        UiBFRoomDetailsHeader header = this.mHeader;
        // Mask 3 covers both bits. After invalidateAll() the flags are 0x2, and 2 & 3 = 2, so all texts are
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
            // The view texts come from these getters as written. For example, guestText gets
            // getPhoneNumber() and dateText gets getFrom().
            if (header != null) {
                buttonText = header.getSelectCtaText();
                legal = header.getFeeDisclaimer();
                dates = header.getFrom();
                rate = header.getPriceLabel();
                roomName = header.getDescription();
                price = header.getPriceStart();
                title = header.getTitle();
                // The rate details flag depends only on the start price. For example, "120" gives
                // true and "" gives false.
                showRateDetails = !price.isEmpty();
                guests = header.getPhoneNumber();
            } else {
                // With no header, showRateDetails is false and roomName stays null, so guestText
                // and roomText get true from setVisible.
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
            // guestText visibility is the opposite of the rate details. For example, a non-empty
            // price gives dateText, rateText and priceText true and guestText false.
            hideRateDetails = !showRateDetails;
            hasRoomName = !roomNameEmpty;
        } else {
            // These defaults are never applied, because the write block below checks the same
            // headerDirty value.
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
        // Texts are always written before their visibility. actionButton gets only its text, and
        // headerTitle and legalText get no visibility change.
        if (headerDirty != 0L) {
            TextViewBindingAdapter.setText(this.headerTitle, title);
            TextViewBindingAdapter.setText(this.legalText, legal);
            TextViewBindingAdapter.setText(this.dateText, dates);
            BindingAdaptersKt.setVisible(this.dateText, showRateDetails);
            TextViewBindingAdapter.setText(this.roomText, roomName);
            BindingAdaptersKt.setVisible(this.roomText, hasRoomName);
            TextViewBindingAdapter.setText(this.guestText, guests);
            BindingAdaptersKt.setVisible(this.guestText, hideRateDetails);
            TextViewBindingAdapter.setText(this.rateText, rate);
            BindingAdaptersKt.setVisible(this.rateText, showRateDetails);
            TextViewBindingAdapter.setText(this.priceText, price);
            BindingAdaptersKt.setVisible(this.priceText, showRateDetails);
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any setHeader() or
            // invalidateAll() until the next pass.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces pending bits rather than ORing with them. 0x2 still
            // rewrites every view, because the 3 mask accepts either bit.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // No observable fields are registered, so nothing ever changes here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is ignored. Any model is cast and passed to setHeader(), so a model of
        // another type throws ClassCastException.
        setHeader((UiBFRoomDetailsHeader) model);
        return true;
    }

    @Override
    public final void setHeader(UiBFRoomDetailsHeader header) {
        this.mHeader = header;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // The header is stored before the bit is set under the lock, so a pass that sees the bit
        // also sees this header. Callbacks for property id 1 are then notified, and a rebind is
        // requested.
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Reached through the private constructor. Called alone, it leaves dirtyFlags at 0 and
     * requests no bind.
     */
    public ItemBfRoomDetailsHeaderBindingImpl(DataBindingComponent component, View view, LegalTextView headerTitle,
            RecyclerView accommodationDetailsRecyclerView, LegalTextView legalText, TextView dateText,
            TextView roomText, TextView guestText, TextView rateText, TextView priceText, Button actionButton) {
        super(component, view, headerTitle, accommodationDetailsRecyclerView, legalText, dateText, roomText,
                guestText, rateText, priceText, actionButton);
    }
}
