/*
 * Concrete binding for the request screen layout: it maps view ids to fixed slots and passes the
 * views it finds to the base class. The public one-argument constructor collects the views with
 * mapBindings, and the private one unpacks them by slot. invalidateAll marks the binding dirty and
 * asks for a rebind, and executeBindings clears that mark.
 */
package com.obvavan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

/**
 * No variables are bound here. executeBindings() only clears the dirty flags and never writes to any view.
 */
public class ViewRequestViewDarkBindingImpl extends ViewRequestViewDarkBinding {
    public static final SparseIntArray viewIdIndexes;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags;

    public ViewRequestViewDarkBindingImpl(DataBindingComponent component, View view, Button button,
            TextView description, ProgressBar progress, ImageView requestIcon, TextView title,
            CloseButton upNavButton) {
        super(component, view, button, description, progress, requestIcon, title, upNavButton);
    }

    public ViewRequestViewDarkBindingImpl(View root) {
        // Seven slots are used: slot 0 holds the root view and slots 1 to 6 hold the views listed
        // in viewIdIndexes.
        this(root, mapBindings(null, root, 7, null, viewIdIndexes));
    }

    private ViewRequestViewDarkBindingImpl(View root, Object[] bindings) {
        // The slot order must match the static map; for example, the view with id title is stored
        // at index 3 and passed as the title argument.
        this(null, root, (Button) bindings[6], (TextView) bindings[4], (ProgressBar) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (CloseButton) bindings[2]);
        // The -1 written here is replaced by invalidateAll below, so it never reaches
        // executeBindings.
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock, so hasPendingBindings() reports false until invalidateAll() runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This reads under the same lock that executeBindings and invalidateAll use, so it sees
        // their latest write.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return true;
    }

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdIndexes = map;
        map.put(R.id.requestIcon, 1);
        viewIdIndexes.put(R.id.upNavButton, 2);
        viewIdIndexes.put(R.id.title, 3);
        viewIdIndexes.put(R.id.description, 4);
        viewIdIndexes.put(R.id.progress, 5);
        viewIdIndexes.put(R.id.button, 6);
    }
}
