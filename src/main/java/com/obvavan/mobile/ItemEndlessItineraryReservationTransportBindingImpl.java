/*
 * Concrete binding that styles one transport reservation row from a UiItineraryTransport. setData
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the
 * bits and reads every field of the data once. It derives the colors from isPending, and the root
 * background and the property-layout flag from isStandalone and isForPreview, then pushes them all
 * to the views together. Pending rows get white text and tints on grey1 cards with a pending-red
 * indicator; other rows get black on lightest_gray with confirmed green. The constructor calls
 * invalidateAll, which sets bit 0x2, so the bound views are written once even before data arrives.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryTransport;

public class ItemEndlessItineraryReservationTransportBindingImpl extends ItemEndlessItineraryReservationTransportBinding  {

    /**
     * No included layouts; two views are located by id only, so their fields are filled without
     * any binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take array slots 13 and 14, after the root at 0 and the tagged views at 1 to
        // 12, which is why mapBindings is asked for 15 slots.
        sViewsWithIds.put(R.id.transportCircleLayout, 13);
        sViewsWithIds.put(R.id.transportBottomLine, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows isSHCItem.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Card whose background switches between grey1 and lightest_gray on isPending.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    /**
     * Property icon, tinted white when pending and black otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Property name text, colored white when pending and black otherwise.
     */
    @NonNull
    private final com.obvavan.style.widgets.LegalTextView mboundView9;

    public ItemEndlessItineraryReservationTransportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map to the parent's parameters in order: 14 bottom line, 2 gradient, 13 circle layout,
     * 4 date-time, 7 property layout, 11 arrow, 12 status, 6 indicator, 10 title, 3 top line.
     */
    private ItemEndlessItineraryReservationTransportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (com.obvavan.style.widgets.LegalTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.obvavan.style.widgets.LegalTextView) bindings[12]
            , (android.view.View) bindings[6]
            , (com.obvavan.style.widgets.LegalTextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; the two views found by id only
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.obvavan.style.widgets.LegalTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.transportBottomLineGradient.setTag(null);
        this.transportDateTime.setTag(null);
        this.transportPropertyLayout.setTag(null);
        this.transportRightArrow.setTag(null);
        this.transportStatus.setTag(null);
        this.transportStatusIndicator.setTag(null);
        this.transportTitle.setTag(null);
        this.transportTopLine.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind styles the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x2 passes every 0x3 check, so with null data the row
                // gets null texts, false visibility flags, the non-pending colors and a black root
                // background.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining dirty bit means a rebind is still owed.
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
        // Variable id 1 is the data variable; any other id is reported as not set and ignored.
        if (1 == variableId) {
            setData((UiItineraryTransport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UiItineraryTransport Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules the rebind that applies the new item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setData or invalidateAll trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setData made during binding leave bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsPending = false;
        boolean dataGetShowTopLineIndicator = false;
        java.lang.String dataPropertyName = null;
        com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryTransport data = mData;
        boolean dataIsForPreview = false;
        java.lang.String dataStatus = null;
        boolean dataIsForPreviewNot = false;
        boolean dataIsStandalone = false;
        boolean dataIsSHCItem = false;
        java.lang.String dataTitle = null;
        java.lang.String dataDateTimeForDisplay = null;
        boolean dataGetShowGradientLine = false;
        boolean transparentBackground = false;
        boolean propertyLayoutVisible = false;
        int titleTextColor = 0;
        int statusIndicatorColor = 0;
        int rightArrowTint = 0;
        int statusTextColor = 0;
        int propertyNameTextColor = 0;
        int cardBackgroundColor = 0;
        int propertyIconTint = 0;
        int backgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // Getters run only for non-null data; otherwise the false and null defaults feed
                // every later expression.
                if (data != null) {
                    // read data.getShowTopLineIndicator()
                    dataGetShowTopLineIndicator = data.getShowTopLineIndicator();
                    // read data.isPending()
                    dataIsPending = data.isPending();
                    // read data.getPropertyName()
                    dataPropertyName = data.getPropertyName();
                    // read data.getDateTimeForDisplay()
                    dataDateTimeForDisplay = data.getDateTimeForDisplay();
                    // read data.isStandalone()
                    dataIsStandalone = data.isStandalone();
                    // read data.isSHCItem()
                    dataIsSHCItem = data.isSHCItem();
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getShowGradientLine()
                    dataGetShowGradientLine = data.getShowGradientLine();
                    // read data.getStatus()
                    dataStatus = data.getStatus();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsPending) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // The standalone bit 0x80000 or the non-standalone bit 0x10 is set here, and one of
            // them is what lets isForPreview be read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsStandalone) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read dataIsPending ? @color/white : @color/black
                titleTextColor = getColorFromResource(transportTitle, dataIsPending ? R.color.white : R.color.black);

                // read dataIsPending ? @color/pending_red : @color/confirmed_green
                statusIndicatorColor = getColorFromResource(transportStatusIndicator, dataIsPending ? R.color.pending_red : R.color.confirmed_green);

                // read dataIsPending ? @color/white : @color/black
                rightArrowTint = getColorFromResource(transportRightArrow, dataIsPending ? R.color.white : R.color.black);

                // read dataIsPending ? @color/white : @color/black
                statusTextColor = getColorFromResource(transportStatus, dataIsPending ? R.color.white : R.color.black);

                // read dataIsPending ? @color/white : @color/black
                propertyNameTextColor = getColorFromResource(mboundView9, dataIsPending ? R.color.white : R.color.black);

                // read dataIsPending ? @color/grey1 : @color/lightest_gray
                cardBackgroundColor = getColorFromResource(mboundView5, dataIsPending ? R.color.grey1 : R.color.lightest_gray);

                // read dataIsPending ? @color/white : @color/black
                propertyIconTint = getColorFromResource(mboundView8, dataIsPending ? R.color.white : R.color.black);
        }
        // batch finished
        if ((dirtyFlags & 0x80010L) != 0) {

                // One of the two standalone bits is always set by now, so isForPreview is read for
                // both standalone states; the negation is needed only in the standalone case.
                if (data != null) {
                    // read data.isForPreview()
                    dataIsForPreview = data.isForPreview();
                }
            if ((dirtyFlags & 0x80000L) != 0) {

                // read !data.isForPreview()
                dataIsForPreviewNot = !dataIsForPreview;
            }
        }
        // Example: standalone and not preview gives a transparent background and a true
        // property-layout flag; not standalone but preview gives transparent with the flag false;
        // not standalone and not preview gives a black background.
        if ((dirtyFlags & 0x3L) != 0) {

                // read dataIsStandalone ? true : data.isForPreview()
                transparentBackground = dataIsStandalone ? true : dataIsForPreview;

                // read dataIsStandalone ? !data.isForPreview() : false
                propertyLayoutVisible = dataIsStandalone ? dataIsForPreviewNot : false;
            if((dirtyFlags & 0x3L) != 0) {
                // Records which background branch was taken; the color itself is computed from
                // transparentBackground directly.
                if(transparentBackground) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read transparentBackground ? @color/transparent : @color/black
                backgroundColor = getColorFromResource(mboundView0, transparentBackground ? R.color.transparent : R.color.black);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together whenever bit 0x1 or 0x2 was set, so any setData
            // rewrites the whole row, not just the changed fields.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            // The SHC marker image's visibility follows isSHCItem.
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.mboundView1, dataIsSHCItem);
            this.mboundView5.setCardBackgroundColor(cardBackgroundColor);
            com.obvavan.core.presentation.BindingAdaptersKt.setImageTint(this.mboundView8, propertyIconTint);
            this.mboundView9.setTextColor(propertyNameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataPropertyName);
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.transportBottomLineGradient, dataGetShowGradientLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transportDateTime, dataDateTimeForDisplay);
            // The property block's visibility follows the flag derived from isStandalone and
            // isForPreview above.
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.transportPropertyLayout, propertyLayoutVisible);
            com.obvavan.core.presentation.BindingAdaptersKt.setImageTint(this.transportRightArrow, rightArrowTint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transportStatus, dataStatus);
            this.transportStatus.setTextColor(statusTextColor);
            // The status indicator color is turned into a drawable before being set as its
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.transportStatusIndicator, androidx.databinding.adapters.Converters.convertColorToDrawable(statusIndicatorColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transportTitle, dataTitle);
            this.transportTitle.setTextColor(titleTextColor);
            // The top connector line's visibility follows the data's top-line flag, written in the
            // same pass as the rest.
            com.obvavan.core.presentation.BindingAdaptersKt.setVisible(this.transportTopLine, dataGetShowTopLineIndicator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2, 8, 10, 12, 14, 16, 20 (0x4L, 0x100L, 0x400L, 0x1000L, 0x4000L, 0x10000L, 0x100000L): data.isPending() == false
        flags 3, 9, 11, 13, 15, 17, 21 (0x8L, 0x200L, 0x800L, 0x2000L, 0x8000L, 0x20000L, 0x200000L): data.isPending() == true
        flags 4, 18 (0x10L, 0x40000L): data.isStandalone() == false
        flags 5, 19 (0x20L, 0x80000L): data.isStandalone() == true
        flag 6 (0x40L): transparentBackground == false
        flag 7 (0x80L): transparentBackground == true
    flag mapping end*/
}
