package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiNotification;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Binds one UiResiNotification onto a card: title, message and action text. Bit 1 of mDirtyFlags
 * marks a new notification and bit 2 is set by invalidateAll(); executeBindings() acts when either is set.
 */
public class ResiNotificationItemBindingImpl extends ResiNotificationItemBinding  {

    // Variables Start
    public long mDirtyFlags;
    // Variables End

    public ResiNotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, CardView notificationIcon, LegalTextView title, TextView message, LegalTextView actionText) {
        super(bindingComponent, root, notificationIcon, title, message, actionText);
    }

    public ResiNotificationItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, null));
    }

    private ResiNotificationItemBindingImpl(View root, Object[] bindings) {
        this(null, root, (CardView) bindings[0], (LegalTextView) bindings[3], (TextView) bindings[2], (LegalTextView) bindings[1]);
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared in one locked step, so a setNotification call during this
        // pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values Start
        String notificationActionText = null;
        String notificationTitle = null;
        String notificationMessage = null;
        // Values End
        // Bindings Start
        UiResiNotification notification = this.notification;

        if ((dirtyFlags & 3) != 0) { // field: notification
            // A null notification leaves all three texts null, and they are still applied because
            // the test is on the flags, not on the notification.
            if (notification != null) {
                // Bindings Assignments Start
                notificationActionText = notification.getMessage();
                // The message view shows the time field, not a message text.
                notificationMessage = notification.getTime();
                notificationTitle = notification.getTitle();
                // Bindings Assignments End
            }
        }
        // Child Setters Start
        if ((dirtyFlags & 3) != 0) { // if: notification
            BindingAdaptersKt.setLegalText(title, notificationTitle);
            TextViewBindingAdapter.setText(message, notificationMessage);
            BindingAdaptersKt.setLegalText(actionText, notificationActionText);
        }
        // Child Setters End
    }

    /**
     * True while any dirty bit is pending; read under the same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced by bit 2; both pass the
            // mask of 3 in executeBindings(), so no rebind is lost.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change reported for any field never marks this
        // binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // The cast throws ClassCastException for any other view model type; null passes through.
        setNotification((UiResiNotification) object);
        return true;
    }

    // GETTERS & SETTERS START

    @Override
    public void setNotification(UiResiNotification notification) {
        this.notification = notification;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // GETTERS & SETTERS END

}
