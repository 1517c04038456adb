/*
 * Concrete binding for the request view. It maps five views by id and keeps a single dirty bit
 * that only signals a pending pass. No method here reads a model: setVariable() drops whatever it
 * is given, and onFieldChange() never reports a change.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * The layout has no expressions. executeBindings() only clears the flags and never touches a view.
 */
public class ResidenceRequestViewBindingImpl extends ResidenceRequestViewBinding {

    /**
     * Slots 1 to 5 of the mapping array, in the order the private constructor casts them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.upNavButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    public ResidenceRequestViewBindingImpl(View root) {
        // Six slots, one past the highest mapped index, 5.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ResidenceRequestViewBindingImpl(View root, Object[] bindings) {
        this(null, root, (Button) bindings[5], (TextView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[2], (CloseButton) bindings[1]);
        // All ones while the rest of the constructor runs. invalidateAll() then sets it to 0x1.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
            // Flag 0x1 is never read by executeBindings(). It only makes hasPendingBindings() report pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so there is no observed field to report.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Ignores both arguments and returns true for any id; no field is changed.
        return true;
    }

    /**
     * Leaves the dirty bits at 0, so no pass is pending until invalidateAll().
     */
    public ResidenceRequestViewBindingImpl(DataBindingComponent bindingComponent, View root, Button button, TextView description,
            ProgressBar progress, TextView title, CloseButton upNavButton) {
        super(bindingComponent, root, button, description, progress, title, upNavButton);
    }
}
