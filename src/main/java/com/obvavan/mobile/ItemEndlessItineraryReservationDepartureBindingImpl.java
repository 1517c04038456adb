/*
 * Binds a departure row from a UiItineraryDeparture: the root's background colour, the top line's
 * visibility and the title text. setData raises dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears those bits under a lock on this, then updates the three views
 * when either bit is present.
 */
package com.obvavan.mobile;

import android.view.View;

public class ItemEndlessItineraryReservationDepartureBindingImpl extends ItemEndlessItineraryReservationDepartureBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // departureCircle is found by id into slot 3, the view passed to the superclass. Slots 0
        // to 2 come from binding tags.
        sViewsWithIds.put(R.id.departureCircle, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View mboundView1;
    private final com.obvavan.style.widgets.LegalTextView mboundView2;

    public ItemEndlessItineraryReservationDepartureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEndlessItineraryReservationDepartureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obvavan.style.widgets.LegalTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so a first pass runs even before
        // setData, using null data.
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
        // Only id 1 is handled; other ids return false without touching state.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryDeparture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryDeparture Data) {
        // Accepts null, which later binds the default values. The flag and requestRebind defer the
        // view updates to executeBindings.
        this.mData = Data;
        synchronized(this) {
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
            // Reading and clearing under one lock makes a setData during the pass set a new bit
            // that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryDeparture data = mData;
        java.lang.String dataTitle = null;
        boolean dataIsForPreview = false;
        boolean dataShowTopLineIndicator = false;
        int dataForPreviewR2mboundView0TransparentColorBlack = 0;

        // Either 0x1 or 0x2 enables this block. With data null, the title stays null,
        // showTopLineIndicator is false and isForPreview is false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.isForPreview()
                dataIsForPreview = data.isForPreview();
                // read data.showTopLineIndicator
                dataShowTopLineIndicator = data.getShowTopLineIndicator();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsForPreview) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read data.isForPreview() ? @color/transparent : @color/black
                dataForPreviewR2mboundView0TransparentColorBlack = getColorFromResource(mboundView0, (dataIsForPreview) ? (R.color.transparent) : (R.color.black));
        }
        // Example: isForPreview true paints the root transparent, and false (including null data)
        // paints it black. showTopLineIndicator goes to setVisible on the line in slot 1, and the
        // title goes to the LegalTextView in slot 2.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(dataForPreviewR2mboundView0TransparentColorBlack));
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.mboundView1, dataShowTopLineIndicator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
