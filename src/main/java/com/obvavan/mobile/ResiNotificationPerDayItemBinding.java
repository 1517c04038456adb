/*
 * Declares the bindable views of a per-day notification section (a header text, a subtitle text
 * and a nested RecyclerView) and the UiResiNotificationsPerDay item they show. inflate() builds
 * the view tree, and fromViews() wraps it in ResiNotificationPerDayItemBindingImpl, whose
 * executeBindings() writes the two texts; the RecyclerView gets no value from it.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.adapter.UiResiNotificationsPerDay;

public abstract class ResiNotificationPerDayItemBinding extends ViewDataBinding {

    // Constants & Utils Start
    public static final int layoutId = 0;
    // Constants & Utils End

    // Views Start
    public final TextView headerView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    // Views End

    // Variables Start
    protected UiResiNotificationsPerDay item;

    public UiResiNotificationsPerDay getItem() {
        return item;
    }
    // Variables End

    public ResiNotificationPerDayItemBinding(View root, TextView headerView, TextView subtitleView, DataBindingComponent component, RecyclerView recyclerView) {
        // The 0 passed on means no observable fields are tracked, which matches onFieldChange() in
        // the Impl returning false.
        super(component, root, 0);
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
    }

    // GETTERS & SETTERS START

    public abstract void setItem(UiResiNotificationsPerDay item);

    // GETTERS & SETTERS END

    public static ResiNotificationPerDayItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here and is attached to below; it may be null
        // only when attachToParent is false, since addView() is called on it otherwise.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_notification_per_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return fromViews(root);
    }

    private static ResiNotificationPerDayItemBinding fromViews(View root) {
        // Five slots; the two ids in the Impl's viewsWithIds fill slots 3 and 4, and slot 3 is not
        // passed to the binding.
        Object[] views = mapBindings(null, root, 5, null, ResiNotificationPerDayItemBindingImpl.viewsWithIds);
        ResiNotificationPerDayItemBindingImpl binding = new ResiNotificationPerDayItemBindingImpl(root,
                (TextView) views[1], (TextView) views[2], null, (RecyclerView) views[4]);
        // The public five-argument Impl constructor does neither root tagging nor invalidation, so
        // both happen here before the binding is returned.
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
