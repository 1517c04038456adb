/*
 * Shows a UiBFBedPackageOptionEdit in a row made of a title text, an action text and a marker
 * view. Setting the model or calling invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, reads four getters from a non-null model,
 * and writes them to the views with no derived values in between.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPackageOptionEdit;

public class ItemBFBedPackageOptionEditBindingImpl extends ItemBFBedPackageOptionEditBinding {

    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final View mboundView3;

    public ItemBFBedPackageOptionEditBindingImpl(View root) {
        // Four slots: 0 is the root LinearLayout, 1 the title, 2 the action text and 3 the marker
        // view.
        this(root, mapBindings(null, root, 4, null, null));
    }

    // the bound views are mapped once and handed on, since the super call needs one of them
    private ItemBFBedPackageOptionEditBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2]);
        this.actionText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass. With no model the action text and the marker both get false, and
        // the title text is null.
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
            // Copy-then-clear under the lock means a setter racing with this pass is not lost; its
            // bit survives for the pass it requested.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bedPackageOptionEditHasValue = false;
        String bedPackageOptionEditTitle = null;
        boolean bedPackageOptionEditIsLast = false;
        String bedPackageOptionEditActionText = null;
        UiBFBedPackageOptionEdit bedPackageOptionEdit = this.bedPackageOptionEdit;

        // The mask 0x3 covers both the model bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bedPackageOptionEdit
            if (bedPackageOptionEdit != null) {
                // read bedPackageOptionEdit.hasValue
                bedPackageOptionEditHasValue = bedPackageOptionEdit.getShowButton();
                // read bedPackageOptionEdit.title
                bedPackageOptionEditTitle = bedPackageOptionEdit.getOption();
                // read bedPackageOptionEdit.isLast
                bedPackageOptionEditIsLast = bedPackageOptionEdit.isLast();
                // read bedPackageOptionEdit.actionText
                bedPackageOptionEditActionText = bedPackageOptionEdit.getEditText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The action text's visibility follows getShowButton() while its content follows
            // getEditText(), so a row can hold text that is not shown.
            BindingAdaptersKt.setVisible(this.actionText, bedPackageOptionEditHasValue);
            TextViewBindingAdapter.setText(this.actionText, bedPackageOptionEditActionText);
            TextViewBindingAdapter.setText(this.mboundView1, bedPackageOptionEditTitle);
            // The marker receives isLast() unnegated, and no view here gets the opposite flag.
            BindingAdaptersKt.setVisible(this.mboundView3, bedPackageOptionEditIsLast);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): bedPackageOptionEdit
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setPackageOptionEdit(@Nullable UiBFBedPackageOptionEdit PackageOptionEdit) {
        this.bedPackageOptionEdit = PackageOptionEdit;
        synchronized (this) {
            // OR-ing keeps an already pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is routed here and true is returned; a model of another type makes the
        // cast throw ClassCastException.
        setPackageOptionEdit((UiBFBedPackageOptionEdit) model);
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing observed can dirty this binding.
        return false;
    }
}
