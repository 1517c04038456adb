/*
 * Binds one arrival row of the itinerary list from a UiItineraryArrival. The constructor finds
 * eleven views and marks the binding dirty. setData stores the object and raises a flag.
 * executeBindings later reads every field of the object and pushes text, visibility and background
 * colour into the views. The bits in mDirtyFlags are the state shared between these methods,
 * guarded by synchronizing on this: 0x1 means new data and 0x2 means a full invalidation.
 */
package com.obvavan.mobile;

import android.view.View;

public class ItemEndlessItineraryReservationArrivalBindingImpl extends ItemEndlessItineraryReservationArrivalBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id, not by tag: arrivalCircle fills slot 9 and
        // arrivalBottomLine fills slot 10, which are the two plain Views handed to the superclass.
        // Slots 0 to 8 are filled from the views' binding tags.
        sViewsWithIds.put(R.id.arrivalCircle, 9);
        sViewsWithIds.put(R.id.arrivalBottomLine, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View mboundView1;
    private final android.view.View mboundView2;
    private final android.widget.FrameLayout mboundView6;
    private final android.widget.ProgressBar mboundView8;

    public ItemEndlessItineraryReservationArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into an 11-slot array. The private constructor
        // then casts each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemEndlessItineraryReservationArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvavan.style.widgets.LegalTextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (com.obvavan.style.widgets.LegalTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[7]
            );
        // Each located view's tag is reset to null once its slot is taken, leaving only the root
        // tagged by setRootTag below.
        this.arrivalArrivalTitle.setTag(null);
        this.arrivalDisplayTime.setTag(null);
        this.arrivalDivider.setTag(null);
        this.arrivalUpdateEta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings fills every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless
                // because 0x2 alone passes the same 0x3 test in executeBindings.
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
        // Only variable id 1, the data variable, is accepted; any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryArrival) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryArrival Data) {
        // Null is accepted here and later leaves every view at its default.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1. requestRebind schedules executeBindings rather than
        // running it now, so several setData calls before the next frame collapse into one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field exists to
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setData that arrives during a
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryArrival data = mData;
        java.lang.String dataDisplayDatetime = null;
        boolean dataIsForPreview = false;
        boolean dataShowTopLineIndicator = false;
        boolean dataIsButtonAvailable = false;
        boolean dataShowGradientLine = false;
        java.lang.String dataTitle = null;
        boolean dataIsLoading = false;
        int dataForPreviewR2mboundView0TransparentColorBlack = 0;
        java.lang.String dataButtonText = null;

        // Both 0x1 and 0x2 pass this mask. With data null every local keeps its default: texts
        // become null, every visibility flag is false and isForPreview is false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.displayDatetime
                dataDisplayDatetime = data.getDisplayDatetime();
                // read data.isForPreview()
                dataIsForPreview = data.isForPreview();
                // read data.showTopLineIndicator
                dataShowTopLineIndicator = data.getShowTopLineIndicator();
                // read data.isButtonAvailable
                dataIsButtonAvailable = data.isButtonAvailable();
                // read data.showGradientLine
                dataShowGradientLine = data.getShowGradientLine();
                // read data.title
                dataTitle = data.getTitle();
                // read data.isLoading
                dataIsLoading = data.isLoading();
                // read data.buttonText
                dataButtonText = data.getButtonText();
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
        // Example: isForPreview true resolves R.color.transparent, while false (including null
        // data) resolves R.color.black against mboundView0's context. The colour is wrapped as a
        // drawable for the root background.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalArrivalTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalDisplayTime, dataDisplayDatetime);
            // isButtonAvailable goes to setVisible on both the divider and the FrameLayout in slot
            // 6, so the two always receive the same flag.
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.arrivalDivider, dataIsButtonAvailable);
            // isLoading goes to setInvisible on the update button and to setVisible on the
            // progress bar in slot 8, so one flag drives both views through differently named
            // adapters. The button text is set on every pass regardless.
            com.obvavan.core.presentation.BindingAdaptersKt.setInvisible(this.arrivalUpdateEta, dataIsLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalUpdateEta, dataButtonText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(dataForPreviewR2mboundView0TransparentColorBlack));
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.mboundView1, dataShowTopLineIndicator);
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.mboundView2, dataShowGradientLine);
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.mboundView6, dataIsButtonAvailable);
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.mboundView8, dataIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
