/*
 * Declares the count text and the list of a per-type notification section, plus their
 * UiResiNotificationsPerType item. inflate() maps three slots without an id table and wraps them
 * in ResiNotificationPerTypeItemBindingImpl, whose executeBindings() switches which of the two
 * views is visible.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.adapter.UiResiNotificationsPerType;

public abstract class ResiNotificationPerTypeItemBinding extends ViewDataBinding {

    // Constants & Utils Start
    public static final int layoutId = 0;
    // Constants & Utils End

    // Views Start
    public final TextView countView;
    public final RecyclerView listView;
    // Views End

    // Variables Start
    protected UiResiNotificationsPerType item;

    public UiResiNotificationsPerType getItem() {
        return item;
    }
    // Variables End

    public ResiNotificationPerTypeItemBinding(DataBindingComponent component, View root, TextView countView, RecyclerView listView) {
        super(component, root, 0);
        this.countView = countView;
        this.listView = listView;
    }

    // GETTERS & SETTERS START

    public abstract void setItem(UiResiNotificationsPerType item);

    // GETTERS & SETTERS END

    public static ResiNotificationPerTypeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise it only supplies layout
        // parameters.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_notification_per_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Object[] views = mapBindings(null, root, 3, null, null);
        // Slot 1 becomes countView and slot 2 listView; the tagging and invalidateAll() that
        // follow are done here because this constructor does neither.
        ResiNotificationPerTypeItemBindingImpl binding = new ResiNotificationPerTypeItemBindingImpl(null, root, (TextView) views[1], (RecyclerView) views[2]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
