/*
 * Binds one step of a multi-room booking progress indicator. From a UiMultiRoomProgressItem it
 * shows at most one of three circle images, chosen by the item's circle state, and toggles the
 * start and end connector lines. setItem stores the item, sets dirty bit 1 and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings later takes and clears the flags under the object
 * lock and rewrites all five visibilities whenever either bit is set. With no item, every view is
 * hidden because all the flags stay false.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.home.headers.MultiRoomBookCircleState;
import com.obvavan.mobile.features.bookingFlow.home.headers.UiMultiRoomProgressItem;
import com.obvavan.mobileapp.R;

public class ViewNBFMultiRoomProgressSubviewBindingImpl extends ViewNBFMultiRoomProgressSubviewBinding {
    // Views with an id but no binding expression, mapped to their index in the layout
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        // The root is at index 0 and the five bound views at 1 to 5, so this unbound layout is
        // index 6 and mapBindings needs an array of 7.
        indexByViewId.put(R.id.multiRoomProgressIndicatorLayout, 6);
    }
    /**
     * Bit 1 means a new item and bit 2 a full invalidation; executeBindings acts when either of
     * the low two bits is set.
     */
    public long dirtyFlags;

    public ViewNBFMultiRoomProgressSubviewBindingImpl(DataBindingComponent component, View root, ImageView firstImage,
            ImageView secondImage, View firstView, ImageView thirdImage, View secondView) {
        super(component, root, firstImage, secondImage, firstView, thirdImage, secondView);
    }

    public ViewNBFMultiRoomProgressSubviewBindingImpl(View root) {
        // mapBindings walks the inflated tree into a seven-slot array, placing bound views by
        // their layout index and the indicator layout through indexByViewId.
        this(root, mapBindings(null, root, 7, null, indexByViewId));
    }

    private ViewNBFMultiRoomProgressSubviewBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order: index 5 is passed as firstView and index 4 as
        // secondView.
        this(null, root, (ImageView) bindings[1], (ImageView) bindings[2], (View) bindings[5], (ImageView) bindings[3], (View) bindings[4]);
        // Replaced almost at once by invalidateAll below, which sets the flags to 2.
        dirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // The views' tags are cleared first, then setRootTag links this binding to the root view.
        setRootTag(root);
        // Marks everything dirty so the first pass sets all five visibilities even before any item
        // is assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and cleared in one locked step, so a setItem arriving during binding
        // sets its bit again and causes another pass instead of being lost.
        synchronized (this) { flags = dirtyFlags; dirtyFlags = 0L; }
        UiMultiRoomProgressItem item = this.mItem;
        long masked = flags & 3L;
        boolean showEndLine = false, showStartLine = false, isComplete = false, isInactive = false, isActive = false;
        if (masked != 0L) {
            MultiRoomBookCircleState state = null;
            if (item != null) {
                showEndLine = item.getShowEndLine();
                showStartLine = item.getShowStartLine();
                state = item.getCircleState();
            }
            // A null item leaves state null, so all three comparisons are false; a state other
            // than these three also shows no circle.
            isComplete = state == MultiRoomBookCircleState.Complete;
            isInactive = state == MultiRoomBookCircleState.InActive;
            isActive = state == MultiRoomBookCircleState.Active;
        }
        if (masked != 0L) {
            // Example: state Complete with showStartLine true and showEndLine false shows
            // secondImage and secondView and hides firstImage, thirdImage and firstView.
            BindingAdaptersKt.setVisible(this.firstImage, isActive);
            BindingAdaptersKt.setVisible(this.secondImage, isComplete);
            BindingAdaptersKt.setVisible(this.firstView, showEndLine);
            BindingAdaptersKt.setVisible(this.thirdImage, isInactive);
            BindingAdaptersKt.setVisible(this.secondView, showStartLine);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigning instead of OR-ing also drops a pending bit 1, which is harmless because bit 2
        // alone triggers the full rebind.
        synchronized (this) { dirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only the item variable (id 1, as passed to notifyPropertyChanged) is bound here.
        if (variableId != 1) return false;
        setItem((UiMultiRoomProgressItem) model);
        return true;
    }

    @Override
    public final void setItem(UiMultiRoomProgressItem item) {
        this.mItem = item;
        synchronized (this) { dirtyFlags |= 1L; }
        // Id 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
