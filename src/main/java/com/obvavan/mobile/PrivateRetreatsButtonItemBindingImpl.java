/*
 * Binds a PrivateRetreatsUiButton's text to an AppCompatButton. The public View constructor maps
 * two slots (the root and the button), clears their tags and forces a first bind. setButton, or
 * setVariable with any id, stores the value, sets bit 1 and requests a rebind. executeBindings
 * clears the flags under the lock and writes the button text when bit 1 or 2 is set.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsUiButton;

public class PrivateRetreatsButtonItemBindingImpl extends PrivateRetreatsButtonItemBinding  {

    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() or setButton sets a bit.
     */
    public long mDirtyFlags;

    /**
     * Only wires the views: mDirtyFlags stays 0 and no bind is requested, so callers of this
     * constructor need invalidateAll or setButton before anything is shown.
     */
    public PrivateRetreatsButtonItemBindingImpl(DataBindingComponent component, View view, AppCompatButton button) {
        super(component, view, button);
    }

    public PrivateRetreatsButtonItemBindingImpl(View root) {
        // Two slots, the root at 0 and the button at 1, with no id lookups.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private PrivateRetreatsButtonItemBindingImpl(View root, Object[] bindings) {
        this(null, root, (AppCompatButton) bindings[1]);
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // Links the binding to the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the mask of 3 in executeBindings() and rebinds the label.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long changedFlags;
        String textButton = null;

        synchronized (this) {
            // Copying and clearing in one locked step keeps a bit set during the pass for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PrivateRetreatsUiButton button = mButton;
        // After construction 2 & 3 = 2; after setButton 1 & 3 = 1; either value rebinds the label.
        changedFlags = dirtyFlags & 3L;
        if(changedFlags != 0L) {
            // A null button leaves the label text null.
            if(button != null) {
                // read button.buttonText
                textButton = button.getButtonText();
            }
        }

        if(changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, textButton);
        }
    }

    @Override
    public final void setButton(PrivateRetreatsUiButton Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is reported to listeners before the pass is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object vm) {
        // Any id is accepted; an argument that is not a PrivateRetreatsUiButton throws
        // ClassCastException.
        setButton((PrivateRetreatsUiButton) vm);
        return true;
    }
}
