/*
 * Fills a per-day section's header with the item's day string and its subtitle with the item's
 * notification count. setItem() or invalidateAll() set a dirty bit and request a rebind.
 * executeBindings() later takes and clears the bits under the object's lock and, if bit 1 or 2 was
 * set, reads the item and writes both texts. The views come either from fromViews() in the base
 * class or from the one-argument constructor, which maps them itself.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiNotificationsPerDay;
import com.obvavan.mobileapp.R;

public class ResiNotificationPerDayItemBindingImpl extends ResiNotificationPerDayItemBinding  {

    // Variables Start
    public long mDirtyFlags;
    // Variables End

    public static final SparseIntArray viewsWithIds;
    static {
        // Gives mapBindings() fixed slots for the two views located by resource id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sectionHeader, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
    }


    public ResiNotificationPerDayItemBindingImpl(View root, TextView headerView, TextView subtitleView, DataBindingComponent bindingComponent, RecyclerView recyclerView) {
        super(root, headerView, subtitleView, bindingComponent, recyclerView);
    }

    public ResiNotificationPerDayItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, viewsWithIds));
    }

    /**
     * Clears the tags of slots 0 to 2 once those views are held by the binding, registers the
     * binding on the root, and leaves a rebind pending.
     */
    private ResiNotificationPerDayItemBindingImpl(View root, Object[] bindings) {
        this(root, (TextView) bindings[1], (TextView) bindings[2], null, (RecyclerView) bindings[4]);
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setItem() that runs during this
        // pass sets a fresh bit and gets its own later pass, instead of having its bit wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values Start
        String notificationCount = null;
        String notificationDay = null;
        // Values End
        // Bindings Start
        UiResiNotificationsPerDay item = this.item;

        if ((dirtyFlags & 3) != 0) { // field: item
            // With a null item both strings stay null, so both views are cleared rather than
            // keeping the old text.
            if (item != null) {
                // Bindings Assignments Start
                notificationCount = item.getNotificationsCount();
                notificationDay = item.getDayString();
                // Bindings Assignments End
            }
        }
        // Child Setters Start
        if ((dirtyFlags & 3) != 0) { // if: item
            TextViewBindingAdapter.setText(headerView, notificationDay);
            TextViewBindingAdapter.setText(subtitleView, notificationCount);
        }
        // Child Setters End
    }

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
        // Bit 2 makes the next executeBindings() rewrite both texts even when no item was ever set.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // variableId is not checked, so any id routes here; an object of another type throws
        // ClassCastException.
        setItem((UiResiNotificationsPerDay) object);
        return true;
    }

    // GETTERS & SETTERS START

    @Override
    public void setItem(UiResiNotificationsPerDay item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Observers see property id 1 for item. The rebind runs later and reads this.item then, so
        // if setItem() is called twice before it runs, only the last item is bound.
        notifyPropertyChanged(1);
        requestRebind();
    }

    // GETTERS & SETTERS END

}
