/*
 * Binds only the title of a UiBFBookingMessage, while the message and call-to-action views are
 * only located and passed to the base class. setBookingMessage or invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings snapshots and clears the bits before copying getTitle()
 * into titleText.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.home.ClickableSpanTextView;
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFBookingMessage;
import com.obvavan.mobileapp.R;

public class ItemBFBookingMessageBindingImpl extends ItemBFBookingMessageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // messageTextView and viewCta carry no binding expression, so mapBindings places them by
        // id into slots 2 and 3.
        sViewsWithIds.put(R.id.messageTextView, 2);
        sViewsWithIds.put(R.id.viewCta, 3);
    }

    /**
     * Builds from views the caller supplies. It neither tags the root nor queues a pass, so
     * mDirtyFlags stays 0 until a setter or invalidateAll runs.
     */
    public ItemBFBookingMessageBindingImpl(DataBindingComponent _bindingComponent, View _root, ClickableSpanTextView messageText, TextView titleText, Button ctaButton) {
        super(_bindingComponent, _root, messageText, titleText, ctaButton);
    }

    public ItemBFBookingMessageBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemBFBookingMessageBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order: the message is slot 2, the title slot 1 and the
        // button slot 3.
        this(null, root, (ClickableSpanTextView) bindings[2], (TextView) bindings[1], (Button) bindings[3]);
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 0x2, queuing a first pass that writes a null title.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear under the lock keeps a concurrently set bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiBFBookingMessage bookingMessage = this.bookingMessage;
        String bookingMessageTitle = null;

        // A null model gives a null title, and either bit triggers the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bookingMessage
            if (bookingMessage != null) {
                // read bookingMessage.title
                bookingMessageTitle = bookingMessage.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, bookingMessageTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /* flag mapping
        flag 0 (0x1L): bookingMessage
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setBookingMessage(@Nullable UiBFBookingMessage BookingMessage) {
        this.bookingMessage = BookingMessage;
        synchronized (this) {
            // OR-ing keeps an already pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only the bookingMessage variable (id 1, as notified above) is handled; other ids return false.
        if (1 == variableId) {
            // A model of another type makes the cast throw ClassCastException.
            setBookingMessage((UiBFBookingMessage) model);
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change ever dirties this binding.
        return false;
    }
}
