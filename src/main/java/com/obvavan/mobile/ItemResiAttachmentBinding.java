/*
 * Declares the binding for an attachment row whose single view is an UnderlineTextView, and builds
 * it without DataBindingUtil. inflate() inflates the layout, maps one slot, constructs the
 * concrete binding, registers it on the root and forces a first bind.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.style.widgets.UnderlineTextView;

public abstract class ItemResiAttachmentBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final UnderlineTextView attachmentTextView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemResiAttachmentBinding(DataBindingComponent _bindingComponent, View _root, UnderlineTextView attachmentTextView) {
        super(_bindingComponent, _root, 0);
        this.attachmentTextView = attachmentTextView;
    }

    public static ItemResiAttachmentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ItemResiAttachmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and attaching is done by hand below. So with
        // attachToParent true, a null parent throws NullPointerException.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // One slot, holding the inflated root, which is cast to UnderlineTextView.
        Object[] views = mapBindings(null, root, 1, null, null);
        ItemResiAttachmentBindingImpl binding = new ItemResiAttachmentBindingImpl(null, root, (UnderlineTextView) views[0]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
