/*
 * Concrete binding that turns a UiItineraryToggleButton into the button's label. setData stores
 * the item, sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the
 * dirty bits under the object lock, reads getExpanded, and shows the view-less text when expanded
 * or the view-more text otherwise. invalidateAll sets bit 0x2 so a full refresh happens even
 * without data, and the constructor calls it so the first pass binds the label.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryToggleButton;

public class ItemEndlessItineraryReservationToggleButtonBindingImpl extends ItemEndlessItineraryReservationToggleButtonBinding  {

    /**
     * No included layouts and no views found by id only, so mapBindings collects just the views
     * tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The layout has two binding slots, index 0 for the root ConstraintLayout and index 1 for the
     * button, hence the count of 2.
     */
    public ItemEndlessItineraryReservationToggleButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEndlessItineraryReservationToggleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvavan.style.widgets.Fs2ButtonBold) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.toggleButtonItem.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind sets the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone still passes every 0x3 check in
                // executeBindings, so with no data the button text is set to null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the data variable; any other id is reported as not set and ignored.
        if (1 == variableId) {
            setData((UiItineraryToggleButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UiItineraryToggleButton Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 that the data changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step so a setData arriving during binding
        // leaves fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataViewMoreTextData = null;
        java.lang.String dataViewLessTextData = null;
        com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryToggleButton data = mData;
        boolean dataIsExpanded = false;
        java.lang.String javaLangStringDataTextViewId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataIsExpanded stays false and the view-more branch is taken
                // with a null text.
                if (data != null) {
                    // read data.isExpanded()
                    dataIsExpanded = data.getExpanded();
                }
            // The expanded state picks which getter runs: expanded true sets 0x8 so only
            // getViewLessText is read, false sets 0x4 so only getViewMoreText is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                if (data != null) {
                    // read data.getViewMoreText()
                    dataViewMoreTextData = data.getViewMoreText();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (data != null) {
                    // read data.getViewLessText()
                    dataViewLessTextData = data.getViewLessText();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // read dataIsExpanded ? data.getViewLessText() : data.getViewMoreText()
                javaLangStringDataTextViewId = dataIsExpanded ? dataViewLessTextData : dataViewMoreTextData;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever bit 0x1 or 0x2 was set, so every setData rewrites the label, even to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleButtonItem, javaLangStringDataTextViewId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isExpanded() == false
        flag 3 (0x8L): data.isExpanded() == true
    flag mapping end*/
}
