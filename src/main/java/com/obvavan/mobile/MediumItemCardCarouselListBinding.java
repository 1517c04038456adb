/*
 * Abstract binding for the carousel list item, which holds only its RecyclerView. inflate()
 * inflates item_medium_card_carousel_list without attaching it, adds the root to the parent when
 * asked and builds the Impl from the single mapped view. It then tags the root and invalidates the
 * binding.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MediumItemCardCarouselListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public MediumItemCardCarouselListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public static final int layoutId = 0;

    public static MediumItemCardCarouselListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_medium_card_carousel_list, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        Object[] views = mapBindings(null, root, 1, null, null);
        // Slot 0 is the root, which is the RecyclerView itself.
        MediumItemCardCarouselListBindingImpl binding = new MediumItemCardCarouselListBindingImpl(null, root, (RecyclerView) views[0]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
