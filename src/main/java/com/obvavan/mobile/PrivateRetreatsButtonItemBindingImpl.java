package com.obvavan.mobile;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsUiButton;

/**
 * Binds a PrivateRetreatsUiButton's text onto the action button.
 */
public class PrivateRetreatsButtonItemBindingImpl extends PrivateRetreatsButtonItemBinding  {

    /**
     * Starts at 0, so e() is false until g() or setButton sets a bit.
     */
    public long mDirtyFlags;

    public PrivateRetreatsButtonItemBindingImpl(DataBindingComponent component, View view, AppCompatButton button) {
        super(component, view, button);
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Bit 2 passes the mask of 3 in b() and rebinds the label.
            this.mDirtyFlags = 2L;
        }
        l();
    }

    @Override
    public final boolean j( int localFieldId, int sourceId, Object object ) {
        return false;
    }

    @Override
    public final void b() {
        long mDirtyFlags;
        long l;
        String textButton = null;

        synchronized (this) {
            // Read and cleared under the lock so a concurrent setButton is not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PrivateRetreatsUiButton button = mButton;
        l = mDirtyFlags & 3L;
        if(l != 0L) {
            // A null button leaves the text null, which clears the label.
            if(button != null) {
                // read button.buttonText
                textButton = button.buttonText;
            }
        }

        if(l != 0L) {
            TextViewBindingAdapter.a(this.actionButton, textButton);
        }
    }

    @Override
    public final void setButton(PrivateRetreatsUiButton Button) {
        this.mButton = Button;
        synchronized(this) {
            // Bit 1: the model changed.
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }
    @Override
    public final boolean p( BaseBindingViewModel vm) {
        // Throws ClassCastException for any other model type.
        setButton((PrivateRetreatsUiButton) (Object) vm);
        return true;
    }
}
