/*
 * Shows a UiLeftItalicHeader title in a LegalTextView inside a ConstraintLayout. The public
 * constructor maps two views and forces a first bind through invalidateAll().
 * setLeftItalicHeader() marks bit 0x1 and asks for a rebind. executeBindings() snapshots and
 * clears the shared mDirtyFlags, then writes the title whenever 0x1 or 0x2 was pending.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiLeftItalicHeader;
import com.obvavan.style.widgets.LegalTextView;

public class ItemLeftItalicHeaderBindingImpl extends ItemLeftItalicHeaderBinding  {

    // views

    public final LegalTextView bodyText;

    /**
     * All bits are set until the constructor's call to invalidateAll() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemLeftItalicHeaderBindingImpl(android.view.View root) {
        // Two slots: the root ConstraintLayout at 0 and bodyText at 1, both found without an id
        // map.
        this(root, mapBindings(null, root, 2, null, null));
    }
    private ItemLeftItalicHeaderBindingImpl(android.view.View root, Object[] bindings) {
        super(0, root, null);
        

        ConstraintLayout boundLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        boundLayout.setTag(null);
        this.bodyText = (LegalTextView) bindings[1];
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 is folded into the
                // full-refresh bit, which executeBindings() handles the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until the first executeBindings(), since
                // invalidateAll() leaves 0x2 pending.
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
    public final void setLeftItalicHeader(UiLeftItalicHeader leftItalicHeader) {
        this.mLeftItalicHeader = leftItalicHeader;
        synchronized(this) {
            // For example, after construction (0x2) a call leaves 0x3, and after a completed bind
            // (0) it leaves 0x1; either value passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringLeftItalicHeaderTitle = null;
        UiLeftItalicHeader leftItalicHeader = mLeftItalicHeader;

        // Both tests use the same mask, so the title is read and written together. With nothing
        // pending, neither branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                if (leftItalicHeader != null) {
                    // read leftItalicHeader.title
                    javaLangStringLeftItalicHeaderTitle = leftItalicHeader.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bodyText, javaLangStringLeftItalicHeaderTitle);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        setLeftItalicHeader((UiLeftItalicHeader) variable);
        return true;
    }

}
