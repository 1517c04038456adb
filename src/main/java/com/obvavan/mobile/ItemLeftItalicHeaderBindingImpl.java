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
     * All bits are set until the constructor's call to g() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemLeftItalicHeaderBindingImpl(android.view.View root) {
        // 2 is the slot count: the root at 0 and bodyText at 1.
        this(root, ViewDataBinding.i(root, 2, null, null));
    }
    private ItemLeftItalicHeaderBindingImpl(android.view.View root, Object[] bindings) {
        super(0, root, null);
        

        ConstraintLayout boundLayout = (ConstraintLayout) bindings[0];
        boundLayout.setTag(null);
        this.bodyText = (LegalTextView) bindings[1];
        this.bodyText.setTag(null);
        o(root);
        g();
    }

    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public final void setLeftItalicHeader(UiLeftItalicHeader leftItalicHeader) {
        this.mLeftItalicHeader = leftItalicHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(1);
        l();
    }


    @Override
    public final void b() {
        // Flags are copied and cleared under the lock. A setter running during the pass raises
        // them again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringLeftItalicHeaderTitle = null;
        UiLeftItalicHeader leftItalicHeader = mLeftItalicHeader;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null header passes a null title to bodyText.
                if (leftItalicHeader != null) {
                    // read leftItalicHeader.title
                    javaLangStringLeftItalicHeaderTitle = leftItalicHeader.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.a(this.bodyText, javaLangStringLeftItalicHeaderTitle);
        }
    }
    @Override
    public final boolean p(BaseBindingViewModel variable) {
        setLeftItalicHeader((UiLeftItalicHeader) (Object) variable);
        return true;
    }

}
