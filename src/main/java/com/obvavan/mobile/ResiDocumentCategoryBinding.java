/*
 * Declares the name and count text views and the category variable of a document category item,
 * and builds the binding by hand in inflate. inflate inflates the layout unattached, adds the root
 * to the parent on request and maps its views with the implementation's id map. It then builds the
 * implementation through its wiring constructor and forces a first bind.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiDocumentCategory;

public abstract class ResiDocumentCategoryBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView countText;
    /**
     * Protected so the subclass can write it in setCategory; read back through getCategory, and
     * may be null.
     */
    protected UiResiDocumentCategory mCategory;

    public UiResiDocumentCategory getCategory() {
        return mCategory;
    }

    public ResiDocumentCategoryBinding(DataBindingComponent component, View view
        , TextView categoryNameText
        , TextView filesCountText
    ) {
        // Passes 0 observable fields, so no field-change listeners are registered.
        super(component, view, 0);
        nameText = categoryNameText;
        countText = filesCountText;
    }
    public abstract void setCategory(UiResiDocumentCategory category);
    public static final int layoutId = 0;

    public static ResiDocumentCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root rather than the parent; the root
        // is added separately below.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_document_category, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        // Slots 1 and 2 hold the two text views; the icon and arrow land at 3 and 4 and are not
        // kept.
        Object[] views = mapBindings(null, root, 5, null, ResiDocumentCategoryBindingImpl.sViewsWithIds);
        // This constructor leaves the dirty flags at 0, so the invalidateAll below is what
        // triggers the first bind.
        ResiDocumentCategoryBindingImpl binding = new ResiDocumentCategoryBindingImpl(null, root, (TextView) views[1], (TextView) views[2]);
        // The root tag is set before the bind is requested, so the binding can be found from the
        // root.
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
