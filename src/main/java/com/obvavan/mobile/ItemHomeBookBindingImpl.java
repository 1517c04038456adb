/*
 * Binds a UiBooking to a home item with make-booking and add-booking rows: makeBookingText and
 * addBookingText each show one string from the data. setData and invalidateAll set dirty bits
 * under the object lock and request a rebind. executeBindings then takes and clears those bits,
 * and if either is set it reads the data and updates both texts.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeBookBindingImpl extends ItemHomeBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two row layouts carry no expressions, so they are found by id and stored at slots 3
        // and 4.
        sViewsWithIds.put(R.id.makeBookingLayout, 3);
        sViewsWithIds.put(R.id.addBookingLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the LinearLayout root, 1 for makeBookingText, 2 for addBookingText,
        // and 3 and 4 for the layouts named above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not the index order: 4, 2, 3 and then 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.obvavan.style.widgets.LegalTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.obvavan.style.widgets.LegalTextView) bindings[1]
            );
        this.addBookingText.setTag(null);
        this.makeBookingText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass
        // refreshes every view.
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
        // Only id 1, the data, is accepted, and a wrong type fails the cast.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.home.domain.UiBooking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.obvavan.mobile.features.home.domain.UiBooking Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, a bound item given new data has flags 0x1, and since 0x1 & 0x3 is
            // nonzero both texts are reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so nothing reaches this method that needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock keeps a concurrent setData's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataAddBookingText = null;
        java.lang.String dataMakeBookingText = null;
        com.obvavan.mobile.features.home.domain.UiBooking data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // If data is null, both setText calls get null.
                if (data != null) {
                    // read data.addBookingText
                    dataAddBookingText = data.getAddBookingText();
                    // read data.makeBookingText
                    dataMakeBookingText = data.getMakeBookingText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addBookingText, dataAddBookingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeBookingText, dataMakeBookingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
