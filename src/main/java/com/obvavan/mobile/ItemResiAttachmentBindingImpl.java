/*
 * Concrete binding for the attachment row; it binds no model. setVariable() accepts anything, and
 * executeBindings() only resets mDirtyFlags. The root-only constructor maps one slot, chains to
 * the public three-argument constructor, clears the view's tag and calls invalidateAll(), which
 * leaves 0x1 pending.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.style.widgets.UnderlineTextView;

public class ItemResiAttachmentBindingImpl extends ItemResiAttachmentBinding  {

    /**
     * This starts at 0, and no constructor here calls invalidateAll(). Nothing is pending until invalidateAll() sets 0x1.
     */
    public long mDirtyFlags;

    public ItemResiAttachmentBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ItemResiAttachmentBindingImpl(View root, Object[] bindings) {
        this(null, root, (UnderlineTextView) bindings[0]);
        // The -1 is replaced a few lines later by invalidateAll(), which assigns 0x1.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and reports every variable as accepted.
        return true;
    }

    /**
     * Sets no tags and no flags itself. ItemResiAttachmentBinding.inflate() calls setRootTag() and
     * invalidateAll() after it.
     */
    public ItemResiAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, UnderlineTextView attachmentTextView) {
        super(bindingComponent, root, attachmentTextView);
    }

}
