/*
 * Binds a UiBFBedOption to a row made of one button and two marker views. setBedOption stores the
 * model and sets dirty bit 0x1, and invalidateAll sets 0x2. Either bit makes executeBindings, on
 * the next rebind pass, copy getBedOption() into the button text. It also passes isLast() to
 * mboundView2's visibility and its negation to mboundView1's. The bits are read and written under
 * the binding's own lock.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedOption;

public class ItemBFBedOptionBindingImpl extends ItemBFBedOptionBinding {

    // views
    @NonNull
    public final View mboundView1;
    @NonNull
    public final View mboundView2;

    public ItemBFBedOptionBindingImpl(View root) {
        // mapBindings fills a four-slot array from the inflated layout: slot 0 is the root
        // LinearLayout, 1 the button, and 2 and 3 the two marker views.
        this(root, mapBindings(null, root, 4, null, null));
    }

    // the bound views are mapped once and handed on, since the super call needs one of them
    private ItemBFBedOptionBindingImpl(View root, Object[] bindings) {
        super(null, root, (Button) bindings[1]);
        this.optionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so a row with no model yet gets null button text, with
        // mboundView1 given true and mboundView2 false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a bit set after this point stays in
            // mDirtyFlags for a later pass requested by its setter, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bedOptionButtonText = null;
        boolean bedOptionIsSelected = false;
        boolean bedOptionIsUnselected = false;
        UiBFBedOption bedOption = this.bedOption;

        // Bits 0x1 and 0x2 lead to the same full rebind. Example: right after construction
        // mDirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the block runs with a null model.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bedOption
            if (bedOption != null) {
                // read bedOption.buttonText
                bedOptionButtonText = bedOption.getBedOption();
                // read bedOption.isSelected
                bedOptionIsSelected = bedOption.isLast();
            }


            // read !bedOption.isSelected
            bedOptionIsUnselected = !bedOptionIsSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.optionButton, bedOptionButtonText);
            BindingAdaptersKt.setVisible(this.mboundView1, bedOptionIsUnselected);
            BindingAdaptersKt.setVisible(this.mboundView2, bedOptionIsSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): bedOption
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setBedOption(@Nullable UiBFBedOption BedOption) {
        this.bedOption = BedOption;
        synchronized (this) {
            // OR-ing keeps an already pending 0x2 from invalidateAll, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is routed to setBedOption and true is returned; a model of another
        // type makes the cast throw ClassCastException.
        setBedOption((UiBFBedOption) model);
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (zero local fields), so no field change ever dirties
        // this binding.
        return false;
    }
}
