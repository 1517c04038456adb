/*
 * Binds a UiFeaturedProperty to a RelativeLayout holding two LegalTextView children, which are
 * kept in private fields because the base class exposes none. setData, or setVariable with id 1,
 * stores the data, sets bit 0x1 of mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags, then writes the title into mboundView1 and the
 * subtitle into mboundView2. The constructor ends with invalidateAll, so the views are written
 * once even before any data arrives.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeFeaturedPropertyBindingImpl extends ItemHomeFeaturedPropertyBinding  {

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
    @NonNull
    private final com.obvavan.style.widgets.LegalTextView mboundView1;
    @NonNull
    private final com.obvavan.style.widgets.LegalTextView mboundView2;

    public ItemHomeFeaturedPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views, indexed 0 for the root and 1 and 2 for the text
        // views. The null tables mean no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeFeaturedPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding tracks no observable objects.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvavan.style.widgets.LegalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obvavan.style.widgets.LegalTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass runs, replacing the all-ones initial flag
        // value.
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
        // Any id other than 1 is rejected with false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.home.domain.UiFeaturedProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obvavan.mobile.features.home.domain.UiFeaturedProperty Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps an earlier 0x2 from invalidateAll pending next to the new data bit.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id accepted by setVariable, so listeners see the same variable
        // change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change report can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. A setData during this pass
            // raises a new flag rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.obvavan.mobile.features.home.domain.UiFeaturedProperty Data = mData;
        java.lang.String dataSubtitle = null;

        // 0x3 tests either bit. After setData the flags hold 0x1, after invalidateAll 0x2, and
        // both take this branch.
        if ((dirtyFlags & 0x3L) != 0) {

                // If no data is set, dataTitle and dataSubtitle stay null and both views end up
                // showing empty text.
                if (Data != null) {
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.subtitle
                    dataSubtitle = Data.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Index 1 gets the title and index 2 the subtitle, the reverse order of the other card
            // bindings, where index 2 holds the subtitle view passed to the base.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
