package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.style.widgets.UnderlineTextView;

/**
 * Binding for an attachment row that has a single underlined text view and no data variable.
 */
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

}
