/*
 * Binds one day card from a UiItineraryStickerDayCard. setData stores the object and raises dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots those bits under a lock on this.
 * When either bit is set, it applies the card colour, the dot visibility and the two texts.
 */
package com.obvavan.mobile;

import android.view.View;

public class ItemEndlessItineraryReservationDayCardBindingImpl extends ItemEndlessItineraryReservationDayCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs id-based lookup. All four slots are found from binding tags: the card at
        // 0, the two texts at 1 and 2, and the dot at 3.
        sViewsWithIds = null;
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemEndlessItineraryReservationDayCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEndlessItineraryReservationDayCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        this.dayCardView.setTag(null);
        this.dotIndicator.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2, so the first pass runs even with
        // null data. That pass gives the card grey1_70_percent, passes false for the dot and sets
        // null texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to setData; any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryStickerDayCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryStickerDayCard Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records new data. requestRebind defers the actual view updates to
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setData arriving mid-pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryStickerDayCard data = mData;
        java.lang.String dataDay = null;
        java.lang.String dataWeekDay = null;
        boolean dataSelected = false;
        int dataSelectedColor = 0;

        // Either bit 0x1 or bit 0x2 passes this mask. With null data, isSelected stays false and
        // day and weekDay stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.isSelected()
                dataSelected = data.isSelected();
                // read data.day
                dataDay = data.getDay();
                // read data.weekDay
                dataWeekDay = data.getWeekDay();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read data.isSelected() ? @color/grey1 : @color/grey1_70_percent
                dataSelectedColor = getColorFromResource(dayCardView, (dataSelected) ? (R.color.grey1) : (R.color.grey1_70_percent));
        }
        // Example: isSelected true gives a grey1 card and passes true to setVisible for the dot;
        // false gives grey1_70_percent and false. weekDay goes to the text in slot 1 and day to
        // the text in slot 2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dayCardView.setCardBackgroundColor(dataSelectedColor);
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.dotIndicator, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataWeekDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
