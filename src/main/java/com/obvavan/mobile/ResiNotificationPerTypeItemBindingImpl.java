package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiNotificationsPerType;

/**
 * Shows either the count view or the list, driven only by item.hasNotifications.
 */
public class ResiNotificationPerTypeItemBindingImpl extends ResiNotificationPerTypeItemBinding  {

    // Variables Start
    public long mDirtyFlags;
    // Variables End

    public ResiNotificationPerTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView countView, RecyclerView listView) {
        super(bindingComponent, root, countView, listView);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // A locked read-and-clear, so a bit set by a concurrent setItem survives to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values Start
        boolean itemHasNotifications = false;
        boolean countEmpty = false;
        boolean countVisible = false;
        boolean listVisible = false;
        // Values End
        // Bindings Start
        UiResiNotificationsPerType item = this.item;

        if ((dirtyFlags & 3) != 0) { // field: item
            if (item != null) {
                // Bindings Assignments Start
                itemHasNotifications = item.hasNotifications;
                // Bindings Assignments End
                countEmpty = itemHasNotifications;
                // countEmpty mirrors hasNotifications. countVisible is its inverse and listVisible
                // equals it, so exactly one of the two views gets true.
                listVisible = itemHasNotifications;
            }
            // This runs outside the null check: a null item gives countVisible true and
            // listVisible false, the same as an item with no notifications.
            countVisible = !countEmpty;
        }
        // Child Setters Start
        if ((dirtyFlags & 3) != 0) { // if: item
            BindingAdaptersKt.f(countView, countVisible);
            BindingAdaptersKt.f(listView, listVisible);
        }
        // Child Setters End
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Bit 2 forces both visibility flags to be reapplied on the next pass.
            mDirtyFlags = 2;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel object) {
        setItem((UiResiNotificationsPerType) object);
        return true;
    }

    // GETTERS & SETTERS START

    @Override
    public void setItem(UiResiNotificationsPerType item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        a(1);
        l();
    }

    // GETTERS & SETTERS END

}
