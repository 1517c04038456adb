/*
 * Binds a UiEliteCard to a card layout made of a RelativeLayout root and two LegalTextView fields
 * held by the base class as homeEliteTitle and homeEliteText. Data comes in through setData, or
 * through setVariable with id 1; either path sets bit 0x1 in mDirtyFlags and requests a rebind.
 * The later executeBindings pass reads the title and subtitle into the two text views. The
 * constructor calls invalidateAll, which sets bit 0x2, so the first pass writes both views even if
 * no data was ever set.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeEliteCardBindingImpl extends ItemHomeEliteCardBinding  {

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

    public ItemHomeEliteCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 3 tagged views under root and returns them in an array indexed 0
        // to 2. The null sIncludes and sViewsWithIds mean there are no included layouts and no
        // views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeEliteCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. bindings[2] becomes
        // homeEliteText and bindings[1] becomes homeEliteTitle; swapping them would swap where the
        // subtitle and the title appear.
        super(bindingComponent, root, 0
            , (com.obvavan.style.widgets.LegalTextView) bindings[2]
            , (com.obvavan.style.widgets.LegalTextView) bindings[1]
            );
        this.homeEliteText.setTag(null);
        this.homeEliteTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones field initializer, which runs after the superclass
                // constructor, so that only the full-refresh bit 0x2 stays pending.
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
        // Only variable id 1 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable. An object of the wrong type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.home.domain.UiEliteCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obvavan.mobile.features.home.domain.UiEliteCard Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 1, the same id setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields that could report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setData that arrives during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.obvavan.mobile.features.home.domain.UiEliteCard Data = mData;
        java.lang.String dataSubtitle = null;

        // The mask 0x3 covers both bits. Flags of 0x2 after invalidateAll or 0x1 after setData
        // both enter here, while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both strings stay null, and the views below receive null, which
                // TextView shows as empty text.
                if (Data != null) {
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.subtitle
                    dataSubtitle = Data.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeEliteText, dataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeEliteTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
