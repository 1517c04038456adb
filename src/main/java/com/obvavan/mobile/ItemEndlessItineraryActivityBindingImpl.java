/*
 * Binds one itinerary activity row by keeping a UiItineraryActivity in mData and writing its
 * title, time, duration, subtitle, status, property name and flags onto the row's views. setData
 * or invalidateAll set bits in mDirtyFlags under the lock on this and ask for a rebind.
 * executeBindings later takes and clears those bits, calls each getter of the item once, derives
 * colors and visibility, and writes every view in one block. isPending picks the whole color
 * scheme, while isStandalone and isForPreview together decide the root background and whether
 * mboundView7 shows. The constructor must capture and untag all views before its invalidateAll
 * schedules the first pass.
 */
package com.obvavan.mobile;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryActivity;

public class ItemEndlessItineraryActivityBindingImpl extends ItemEndlessItineraryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that mapBindings finds by resource id rather than by binding tag, each with the slot
     * it takes in the bindings array; they fill slots 17 to 19, the last three of the 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityCircleLayout, 17);
        sViewsWithIds.put(R.id.activityCircle, 18);
        sViewsWithIds.put(R.id.activityBottomLine, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Like mboundView0 above, each mboundViewN holds slot N of the bindings array; slots 4, 6, 10
     * and 17 to 19 go to the superclass fields instead.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.obvavan.style.widgets.LegalTextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final com.obvavan.style.widgets.LegalTextView mboundView14;
    @NonNull
    private final com.obvavan.style.widgets.LegalTextView mboundView15;
    @NonNull
    private final com.obvavan.style.widgets.LegalTextView mboundView16;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final com.obvavan.style.widgets.LegalTextView mboundView9;

    /**
     * mapBindings walks the inflated tree from root and returns an array of 20 views, placed by
     * tag number or by the slot given in sViewsWithIds.
     */
    public ItemEndlessItineraryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemEndlessItineraryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[6]
            , (com.obvavan.style.widgets.LegalTextView) bindings[4]
            );
        // setTag(null) clears the tag each view carried for mapBindings, so the tag is free again
        // once the view has been captured.
        this.activityRightArrow.setTag(null);
        this.activityStatusIndicator.setTag(null);
        this.activityTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obvavan.style.widgets.LegalTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.obvavan.style.widgets.LegalTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.obvavan.style.widgets.LegalTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.obvavan.style.widgets.LegalTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.obvavan.style.widgets.LegalTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Must come last: it schedules the first executeBindings, which reads the view fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, replacing the all-ones start value; 0x2 and the data bit 0x1
                // both fall under the 0x3 mask that executeBindings tests, so a full pass
                // recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the data item, is accepted; any other id returns false and leaves
        // the binding untouched, while a value of the wrong type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setData((UiItineraryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UiItineraryActivity Data) {
        // The item is stored before the 0x1 bit is set so the scheduled pass sees it; null is
        // allowed and binds the defaults declared in executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then requests the pass that
        // applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setData arriving during this pass
        // sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when data is null: strings null, flags false, colors 0 until the
        // branches below pick a resource.
        boolean dataShowTopLineIndicator = false;
        boolean dataIsPending = false;
        java.lang.String dataPropertyName = null;
        java.lang.String dataDateTimeForDisplay = null;
        java.lang.String dataSubTitle = null;
        java.lang.String dataDuration = null;
        boolean dataIsStandalone = false;
        boolean dataIsSHCItem = false;
        java.lang.String dataTitle = null;
        boolean dataShowGradientLine = false;
        java.lang.String dataStatus = null;
        boolean dataIsForPreview = false;
        boolean standaloneNotForPreview = false;
        boolean hasDuration = false;
        int cardBackgroundColor = 0;
        int durationTextColor = 0;
        int rightArrowTint = 0;
        int durationIconTint = 0;
        int statusTextColor = 0;
        int titleTextColor = 0;
        int statusIndicatorColor = 0;
        int propertyNameTextColor = 0;
        int subTitleTextColor = 0;
        int mboundView8Tint = 0;
        int rootBackgroundColor = 0;
        UiItineraryActivity data = mData;

        // 0x3 covers both the data bit and the invalidateAll bit, so either cause recomputes every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the getters are skipped and the row binds as not pending, not
                // standalone and not in preview.
                if (data != null) {
                    // read data.showTopLineIndicator
                    dataShowTopLineIndicator = data.getShowTopLineIndicator();
                    // read data.isPending
                    dataIsPending = data.isPending();
                    // read data.propertyName
                    dataPropertyName = data.getPropertyName();
                    // read data.dateTimeForDisplay
                    dataDateTimeForDisplay = data.getDateTimeForDisplay();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.duration
                    dataDuration = data.getDuration();
                    // read data.isStandalone
                    dataIsStandalone = data.isStandalone();
                    // read data.isSHCItem
                    dataIsSHCItem = data.isSHCItem();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.showGradientLine
                    dataShowGradientLine = data.getShowGradientLine();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsPending) {
                        // These branch bits go only into the local copy and never back to
                        // mDirtyFlags.
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x8000L | 0x20000L | 0x80000L | 0x200000L
                                | 0x800000L | 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x4000L | 0x10000L | 0x40000L | 0x100000L
                                | 0x400000L | 0x4000000L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    // A standalone item sets 0x2000000 and any other item sets 0x400; one of the
                    // two is always set here, so the 0x2000400 test below reads isForPreview on
                    // every full pass.
                    if(dataIsStandalone) {
                        dirtyFlags |= 0x800L | 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x400L | 0x1000000L;
                    }
                }

                // isPending picks the scheme: true gives a grey1 card with white text and tints,
                // false a white card with black text and tints.
                cardBackgroundColor = dataIsPending ? getColorFromResource(mboundView5, R.color.grey1)
                        : getColorFromResource(mboundView5, R.color.white);
                durationTextColor = dataIsPending ? getColorFromResource(mboundView14, R.color.white)
                        : getColorFromResource(mboundView14, R.color.black);
                rightArrowTint = dataIsPending ? getColorFromResource(activityRightArrow, R.color.white)
                        : getColorFromResource(activityRightArrow, R.color.black);
                durationIconTint = dataIsPending ? getColorFromResource(mboundView13, R.color.white)
                        : getColorFromResource(mboundView13, R.color.black);
                statusTextColor = dataIsPending ? getColorFromResource(mboundView16, R.color.white)
                        : getColorFromResource(mboundView16, R.color.black);
                titleTextColor = dataIsPending ? getColorFromResource(mboundView11, R.color.white)
                        : getColorFromResource(mboundView11, R.color.black);
                // The status indicator is pending_red for pending items and confirmed_green
                // otherwise.
                statusIndicatorColor = getColorFromResource(activityStatusIndicator,
                        dataIsPending ? R.color.pending_red : R.color.confirmed_green);
                propertyNameTextColor = dataIsPending ? getColorFromResource(mboundView9, R.color.white)
                        : getColorFromResource(mboundView9, R.color.black);
                subTitleTextColor = dataIsPending ? getColorFromResource(mboundView15, R.color.white)
                        : getColorFromResource(mboundView15, R.color.black);
                mboundView8Tint = dataIsPending ? getColorFromResource(mboundView8, R.color.white)
                        : getColorFromResource(mboundView8, R.color.black);
                // TextUtils.isEmpty is true for both null and an empty string, so a duration of ""
                // leaves hasDuration false and hides mboundView12.
                hasDuration = !TextUtils.isEmpty(dataDuration);
        }
        if ((dirtyFlags & 0x2000400L) != 0) {

                if (data != null) {
                    // read data.isForPreview
                    dataIsForPreview = data.isForPreview();
                }
                // 0x2000000 is set only for standalone items, so standaloneNotForPreview takes
                // !isForPreview just then.
                if ((dirtyFlags & 0x2000000L) != 0) {
                    standaloneNotForPreview = !dataIsForPreview;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // standalone items always get a transparent root, others only in preview
                if (dataIsStandalone) {
                    // Overwrites the value read above after standaloneNotForPreview was already
                    // derived from it, so a standalone item keeps its frame visibility from the
                    // real isForPreview while its root turns transparent.
                    dataIsForPreview = true;
                }
                if (!dataIsStandalone) {
                    // A non-standalone item never shows mboundView7, whatever isForPreview is.
                    standaloneNotForPreview = false;
                }
                dirtyFlags |= dataIsForPreview ? 0x2000L : 0x1000L;
                // Example: a non-standalone item with isForPreview false gets a black root; the
                // same item with isForPreview true, or any standalone item, gets a transparent
                // one.
                rootBackgroundColor = getColorFromResource(this.mboundView0,
                        dataIsForPreview ? R.color.transparent : R.color.black);
        }
        else {
                standaloneNotForPreview = false;
        }
        // Every view is written in this one block, and only when a 0x3 bit was set, using the
        // values derived above.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageTint(this.activityRightArrow, rightArrowTint);
            ViewBindingAdapter.setBackground(this.activityStatusIndicator, Converters.convertColorToDrawable(statusIndicatorColor));
            TextViewBindingAdapter.setText(this.activityTime, dataDateTimeForDisplay);
            // convertColorToDrawable wraps the color int in a ColorDrawable so setBackground can
            // take it.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootBackgroundColor));
            // With null data each flag passed to setVisible is false.
            BindingAdaptersKt.setVisible(this.mboundView1, dataIsSHCItem);
            TextViewBindingAdapter.setText(this.mboundView11, dataTitle);
            this.mboundView11.setTextColor(titleTextColor);
            BindingAdaptersKt.setVisible(this.mboundView12, hasDuration);
            BindingAdaptersKt.setImageTint(this.mboundView13, durationIconTint);
            TextViewBindingAdapter.setText(this.mboundView14, dataDuration);
            this.mboundView14.setTextColor(durationTextColor);
            TextViewBindingAdapter.setText(this.mboundView15, dataSubTitle);
            this.mboundView15.setTextColor(subTitleTextColor);
            TextViewBindingAdapter.setText(this.mboundView16, dataStatus);
            this.mboundView16.setTextColor(statusTextColor);
            BindingAdaptersKt.setVisible(this.mboundView2, dataShowGradientLine);
            BindingAdaptersKt.setVisible(this.mboundView3, dataShowTopLineIndicator);
            // The card gets its color through setCardBackgroundColor rather than a background
            // drawable, unlike the root and the status indicator.
            this.mboundView5.setCardBackgroundColor(cardBackgroundColor);
            // True only for a standalone item that is not in preview.
            BindingAdaptersKt.setVisible(this.mboundView7, standaloneNotForPreview);
            BindingAdaptersKt.setImageTint(this.mboundView8, mboundView8Tint);
            TextViewBindingAdapter.setText(this.mboundView9, dataPropertyName);
            this.mboundView9.setTextColor(propertyNameTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
