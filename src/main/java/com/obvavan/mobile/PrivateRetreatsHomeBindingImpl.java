/*
 * Connects the home layout's four views, each found by id, to the parent's fields. The public View
 * constructor maps five slots, clears the root's tag, links the binding to the root and calls
 * invalidateAll. After that, the dirty flags only move between 2 and 0.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

/**
 * A home binding with no bound expressions. It tracks only the flags, and executeBindings() touches no view.
 */
public class PrivateRetreatsHomeBindingImpl extends PrivateRetreatsHomeBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, unlike the classes that start at -1, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        // Each id goes to a fixed slot, and the private constructor reads the same slots (slot 4
        // is passed as the back button, for example), so the map and the constructor must change
        // together.
        sViewsWithIds.put(R.id.privateRetreatsHomeBackgroundImage, 1);
        sViewsWithIds.put(R.id.privateRetreatsHomeRecyclerView, 2);
        sViewsWithIds.put(R.id.privateRetreatsHomeProgress, 3);
        sViewsWithIds.put(R.id.privateRetreatsHomeBackButton, 4);
    }

    /**
     * Wires the views only; the flags stay 0 and no bind is requested.
     */
    public PrivateRetreatsHomeBindingImpl(DataBindingComponent component, View view, LeftArrowButton button,
            ImageView image, ProgressBar bar, RecyclerView list) {
        super(component, view, button, image, bar, list);
    }

    public PrivateRetreatsHomeBindingImpl(View root) {
        // Five slots: the root at 0 plus the four ids above at 1 to 4.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private PrivateRetreatsHomeBindingImpl(View root, Object[] bindings) {
        this(null, root, (LeftArrowButton) bindings[4], (ImageView) bindings[1], (ProgressBar) bindings[3], (RecyclerView) bindings[2]);
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Links the binding to the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks work pending, but executeBindings() only clears the flag, so nothing visible changes.
            this.mDirtyFlags = 2L;
        }
        // Schedules a pass whose only effect is to clear the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is still needed so that hasPendingBindings() returns false after the pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object vm) {
        // An argument of another type throws ClassCastException; null passes the cast.
        PrivateRetreatsHomeViewModel viewModel = (PrivateRetreatsHomeViewModel) vm;
        return true;
    }
}
