/*
 * Fills the travel destination preview item from a UiTravelDestinationPreview. The covid text goes
 * to titleText, the destination to subtitleText and the quarantine text to dateText, and the
 * indicator value becomes the card background color. setPreview() or setVariable() stores the
 * model, sets bit 0 and requests a rebind, while invalidateAll() sets bit 1. executeBindings()
 * snapshots and clears the flags under the lock and writes all four values whenever either bit is
 * set. Fields inside the model are not observed, so edits to the same model object show up only
 * after it is set again or the binding is invalidated.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.UiTravelDestinationPreview;
import com.obvavan.mobileapp.R;

public class ItemTravelPreviewBindingImpl extends ItemTravelPreviewBinding {

    // bit 0: preview changed, bit 1: full rebind requested
    public long dirtyFlags;
    /**
     * Six id-only views map to slots 5 to 10 of the 11-slot bindings array; slots 0 to 4 hold the
     * root and the four tagged views the constructor clears.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.travelPreviewRightGuideline, 5);
        viewIndexMap.put(R.id.travelPreviewLeftGuideline, 6);
        viewIndexMap.put(R.id.travelPreviewArrow, 7);
        viewIndexMap.put(R.id.travelPreviewSeparator, 8);
        viewIndexMap.put(R.id.travelPreviewQuarantineIcon, 9);
        viewIndexMap.put(R.id.travelPreviewCovidIcon, 10);
    }

    public ItemTravelPreviewBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, CardView cardView, TextView textView3, View view2) {
        super(dataBindingComponent, view, textView, textView2, cardView, textView3, view2);
    }

    public ItemTravelPreviewBindingImpl(View root) {
        this(root, mapBindings(null, root, 11, null, viewIndexMap));
    }

    private ItemTravelPreviewBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor order: slot 4 becomes titleText, slot 2
        // subtitleText, slot 1 the card, slot 3 dateText, and slot 8, the separator id,
        // separatorView. Swapping two TextView slots would compile but bind the wrong view.
        this(null, root, (TextView) bindings[4], (TextView) bindings[2], (CardView) bindings[1], (TextView) bindings[3], (View) bindings[8]);
        // All bits stay set until invalidateAll() below narrows the flags to 2, so the first pass
        // fills every view.
        dirtyFlags = -1L;
        ((View) bindings[4]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // The snapshot is taken under the lock, so a setPreview() call during this pass leaves
            // its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        UiTravelDestinationPreview model = this.preview;
        String covidText = null;
        String destName = null;
        String quarantine = null;
        // With a null model, color stays 0, so the card background is set to 0, a fully
        // transparent ARGB value, and the three texts are set to null.
        int color = 0;
        if ((flags & 3) != 0) {
            if (model != null) {
                covidText = model.getCovidText();
                color = model.getIndicator();
                destName = model.getDestination();
                quarantine = model.getQuarantineText();
            }
        }

        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, covidText);
            TextViewBindingAdapter.setText(this.subtitleText, destName);
            // The indicator is passed straight through as an ARGB color int, not as a color
            // resource id.
            this.cardView.setCardBackgroundColor(color);
            TextViewBindingAdapter.setText(this.dateText, quarantine);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variableId is accepted and the model is cast without a check, so an object of
        // another type throws ClassCastException; a null clears the preview.
        setPreview((UiTravelDestinationPreview) model);
        return true;
    }

    @Override
    public final void setPreview(UiTravelDestinationPreview preview) {
        this.preview = preview;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
