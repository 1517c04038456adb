/*
 * Concrete binding that shows a UiEliteDisclaimer's title and disclaimer text in two text views
 * held by this class, under a LinearLayout root. setDisclaimer sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock, then writes both strings when
 * either bit was set; with no model both views get null. No observable field is tracked, so
 * onFieldChange always reports no change.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteDisclaimer;

public class ItemEliteDisclaimerBindingImpl extends ItemEliteDisclaimerBinding  {

    // views
    public final TextView mboundView1;
    public final TextView mboundView2;

    public ItemEliteDisclaimerBindingImpl(View root) {
        // No id table is passed: the three slots hold the root and two tagged text views, all
        // found by binding tag.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ItemEliteDisclaimerBindingImpl(View root, Object[] bindings) {
        // This base constructor takes the local field count first; 0 means no observed fields,
        // which matches onFieldChange returning false.
        super(0, root, null
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The text views are fields of this class, not of the base, so code holding only the base
        // type cannot reach them.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object model) {
        setDisclaimer((UiEliteDisclaimer) model);
        return true;
    }

    @Override
    public final void setDisclaimer(UiEliteDisclaimer Disclaimer) {
        this.mDisclaimer = Disclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiEliteDisclaimer disclaimer = mDisclaimer;
        String disclaimerDisclaimer = null;
        String disclaimerTitle = null;

        // Both getters run only when a bit is set and a model exists; otherwise each string stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (disclaimer != null) {
                    // read disclaimer.title
                    disclaimerTitle = disclaimer.getTitle();
                    // read disclaimer.disclaimer
                    disclaimerDisclaimer = disclaimer.getDisclaimer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, disclaimerTitle);
            TextViewBindingAdapter.setText(this.mboundView2, disclaimerDisclaimer);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): disclaimer
        flag 1 (0x2L): null
    flag mapping end*/
}
