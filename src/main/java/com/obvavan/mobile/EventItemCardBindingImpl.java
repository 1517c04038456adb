/*
 * Concrete event card binding that binds no data. invalidateAll sets the dirty flag to 1 and
 * requests a rebind, executeBindings clears it, and setVariable ignores its input. sViewsWithIds
 * assigns slots 1 to 6 to view ids for mapBindings, leaving slot 0 for the root CardView. Both the
 * View constructor here and EventItemCardBinding.inflate index into the mapped array.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class EventItemCardBindingImpl extends EventItemCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 1);
        sparseIntArray.put(R.id.loadingIndicator, 2);
        sparseIntArray.put(R.id.imageView, 3);
        sparseIntArray.put(R.id.eventTitle, 4);
        sparseIntArray.put(R.id.eventShortDescription, 5);
        sparseIntArray.put(R.id.eventDate, 6);
    }

    /**
     * Forwards the views in the base constructor's order: card, title, short description, date,
     * image, then loading indicator.
     */
    public EventItemCardBindingImpl(DataBindingComponent dataBindingComponent, View view, CardView cardView, LegalTextView legalTextView, LegalTextView legalTextView2, LegalTextView legalTextView3, ImageView imageView, ProgressBar progressBar) {
        super(dataBindingComponent, view, cardView, legalTextView, legalTextView2, legalTextView3, imageView, progressBar);
    }

    public EventItemCardBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private EventItemCardBindingImpl(View root, Object[] bindings) {
        // Uses the same slot indexes as EventItemCardBinding.inflate, so a change to sViewsWithIds
        // must be mirrored in both.
        this(null, root, (CardView) bindings[0], (LegalTextView) bindings[6], (LegalTextView) bindings[5], (LegalTextView) bindings[4], (ImageView) bindings[3], (ProgressBar) bindings[2]);
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no views to update; clearing the flag makes hasPendingBindings() false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // Returns true for any id without keeping the value.
        return true;
    }
}
