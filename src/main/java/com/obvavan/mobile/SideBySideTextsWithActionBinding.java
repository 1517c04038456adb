/*
 * Abstract binding for the item_side_by_side_texts_with_action layout. It holds the action layout
 * and subtitle view, the current item, and an inflate factory that always returns
 * SideBySideTextsWithActionBindingImpl.
 */
package com.obvavan.mobile;

import com.obvavan.mobile.features.residence.adapter.UiSideBySideTextsWithAction;

public abstract class SideBySideTextsWithActionBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout actionLayout;
    public final com.obvavan.style.widgets.LegalTextView subtitleText;
    public static final int localFieldCount = 0;

    public SideBySideTextsWithActionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.LinearLayout actionLayout, com.obvavan.style.widgets.LegalTextView subtitleText) {
        // The 0 is the number of observable field slots. None are used, so the subclass's
        // onFieldChange() always returns false.
        super(bindingComponent, root, 0);
        this.actionLayout = actionLayout;
        this.subtitleText = subtitleText;
    }


    public abstract void setItem(UiSideBySideTextsWithAction item);

    /**
     * Last value given to setItem. executeBindings() reads it while the item bit is dirty.
     */
    protected UiSideBySideTextsWithAction mItem;

    public UiSideBySideTextsWithAction getItem() {
        return mItem;
    }

    public static SideBySideTextsWithActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent without being attached, so the parent's layout
        // parameters apply. It is added by hand only when attachToParent is true, and in that case
        // parent must not be null.
        android.view.View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_side_by_side_texts_with_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SideBySideTextsWithActionBindingImpl(root);
    }
}
