/*
 * Base binding for item_event_card_carousel, whose only view is a RecyclerView at the root, with
 * no variables. inflate inflates without attaching, optionally adds the root to parent, and maps a
 * single slot without an id table. It then builds the Impl around that RecyclerView, attaches the
 * binding to the root and invalidates it.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EventItemCardCarouselBinding extends ViewDataBinding {

    public static final int bindingId = 0;
    public final RecyclerView recyclerView;

    public EventItemCardCarouselBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public static EventItemCardCarouselBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_event_card_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Object[] views = mapBindings(null, root, 1, null, null);
        EventItemCardCarouselBindingImpl binding = new EventItemCardCarouselBindingImpl(null, root, (RecyclerView) views[0]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
