/*
 * Binds a UiFitness to a RelativeLayout holding the fitnessTitle and fitnessSubtitle text views.
 * setData, or setVariable with id 1, stores the data, sets bit 0x1 in mDirtyFlags and requests a
 * rebind. invalidateAll instead sets the flags to 0x2. executeBindings then takes the flags under
 * the lock, reads title and subtitle once, and writes both views. The constructor calls
 * invalidateAll, so the first pass fills the views even without data.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeFitnessBindingImpl extends ItemHomeFitnessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeFitnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped, with the root at index 0. The null tables declare no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeFitnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to the base as fitnessSubtitle and bindings[1] as fitnessTitle. The 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (com.obvavan.style.widgets.LegalTextView) bindings[2]
            , (com.obvavan.style.widgets.LegalTextView) bindings[1]
            );
        this.fitnessSubtitle.setTag(null);
        this.fitnessTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout has. Other ids return false, and a value of
        // another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.home.domain.UiFitness) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obvavan.mobile.features.home.domain.UiFitness Data) {
        this.mData = Data;
        synchronized(this) {
            // OR merges the data bit with any pending 0x2, so neither reason for a rebind is
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 1, the one setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setData racing with this pass
            // leaves a new bit set and a new rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.obvavan.mobile.features.home.domain.UiFitness Data = mData;
        java.lang.String dataSubtitle = null;

        // Either bit passes the 0x3 mask, for example 0x1 from setData or 0x2 from invalidateAll.
        // Zero skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves both strings null, and each view is then given null, which
                // TextView shows as empty.
                if (Data != null) {
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.subtitle
                    dataSubtitle = Data.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fitnessSubtitle, dataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fitnessTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
