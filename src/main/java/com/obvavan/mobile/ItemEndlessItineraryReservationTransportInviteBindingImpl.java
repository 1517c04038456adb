/*
 * Binds a UiItineraryTransportInvite to a transport-invite item. The root ConstraintLayout gets a
 * background color chosen by the preview flag, and the gradient line view's visibility follows
 * showGradientLine. setData and invalidateAll mark dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the data once and
 * pushes the values to the views.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvavan.core.presentation.BindingAdaptersKt;

public class ItemEndlessItineraryReservationTransportInviteBindingImpl extends ItemEndlessItineraryReservationTransportInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so they are found by id and stored at these
        // indexes; slot 0 holds the root and slot 1 the bound gradient line.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transportInviteCircle, 2);
        sViewsWithIds.put(R.id.transportInviteBottomLine, 3);
        sViewsWithIds.put(R.id.transportInviteTitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEndlessItineraryReservationTransportInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEndlessItineraryReservationTransportInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, and the views are passed by array index, so this
        // order must match the superclass constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            );
        // The tags used to find bound views during mapping are cleared once the views are
        // captured.
        this.endlessItineraryTransportInviteBottomLineGradient.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first bind.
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
        // Only variable id 1, the data, exists here, and any other id returns false. A value of
        // the wrong type fails the cast.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryTransportInvite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryTransportInvite Data) {
        this.mData = Data;
        synchronized(this) {
            // After setData alone the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so every view
            // below is refreshed.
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
            // The read and the clear share one lock, so a setData after this point sets a fresh
            // bit and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorMutedGray900BasePrimary = 0;
        boolean boolDataIsForPreview = false;
        boolean boolDataShowGradientLine = false;
        com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryTransportInvite data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both booleans stay false, which gives a black background and
                // passes false to setVisible.
                if (data != null) {
                    // read data.isForPreview()
                    boolDataIsForPreview = data.isForPreview();
                    // read data.showGradientLine
                    boolDataShowGradientLine = data.getShowGradientLine();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(boolDataIsForPreview) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // transparent background in preview, black otherwise
                colorMutedGray900BasePrimary = getColorFromResource(mboundView0, boolDataIsForPreview ? R.color.transparent : R.color.black);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setVisible(this.endlessItineraryTransportInviteBottomLineGradient, boolDataShowGradientLine);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorMutedGray900BasePrimary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
