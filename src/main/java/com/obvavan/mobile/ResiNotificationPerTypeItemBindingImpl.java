/*
 * Shows either the count view or the list of a per-type section, chosen by the item's
 * hasNotifications flag. setItem() and invalidateAll() mark the binding dirty and request a
 * rebind. executeBindings() reads the flag and sets both visibilities through
 * BindingAdaptersKt.setVisible().
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiResiNotificationsPerType;

public class ResiNotificationPerTypeItemBindingImpl extends ResiNotificationPerTypeItemBinding  {

    // Variables Start
    public long mDirtyFlags;
    // Variables End

    public ResiNotificationPerTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView countView, RecyclerView listView) {
        super(bindingComponent, root, countView, listView);
    }

    public ResiNotificationPerTypeItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    /**
     * Builds from a three-slot map, clears the tags on slots 0 to 2 and ends with invalidateAll(),
     * so the first pass runs even before any item is set.
     */
    private ResiNotificationPerTypeItemBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1], (RecyclerView) bindings[2]);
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

        // Exactly one of the two views ends up visible: a true hasNotifications shows the list and
        // hides the count, and false does the opposite. With a null item the flag stays false, so
        // the count shows and the list is hidden.
        if ((dirtyFlags & 3) != 0) { // field: item
            if (item != null) {
                // Bindings Assignments Start
                itemHasNotifications = item.getHasNotifications();
                // Bindings Assignments End
                countEmpty = itemHasNotifications;
                listVisible = itemHasNotifications;
            }
            // This is computed outside the null check, so it is true whenever the item is null.
            countVisible = !countEmpty;
        }
        // Child Setters Start
        if ((dirtyFlags & 3) != 0) { // if: item
            BindingAdaptersKt.setVisible(countView, countVisible);
            BindingAdaptersKt.setVisible(listView, listVisible);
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
        // Any variableId lands here; an object that is not a UiResiNotificationsPerType throws
        // ClassCastException.
        setItem((UiResiNotificationsPerType) object);
        return true;
    }

    // GETTERS & SETTERS START

    @Override
    public void setItem(UiResiNotificationsPerType item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 is ORed in, so it joins a pending bit 2 instead of replacing it.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    // GETTERS & SETTERS END

}
