/*
 * Fills the request summary card. executeBindings reads five counts from the UiYourRequests model
 * and writes them with setCount into the header text and four count labels, for completed,
 * confirmed, pending and cancelled. setRequests stores the model, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2; either low bit causes all five labels to be rewritten.
 * The section rows and their labels are only located by id and handed to the superclass, never
 * bound.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.adapter.UiYourRequests;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class YourRequestsItemBindingImpl extends YourRequestsItemBinding {
    // Views with an id but no binding expression, mapped to their index in the layout
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    static {
        // Indices 6 to 16 are views found by id only; 0 is the CardView root and 1 to 5 are the
        // header and count labels set by binding, making 17 slots.
        indexByViewId.put(R.id.allRequestsSection, 6);
        // The view with id title sits at slot 7, which the constructor passes as titleText.
        indexByViewId.put(R.id.title, 7);
        indexByViewId.put(R.id.topDivider, 8);
        indexByViewId.put(R.id.completedSection, 9);
        indexByViewId.put(R.id.completed, 10);
        indexByViewId.put(R.id.confirmedSection, 11);
        indexByViewId.put(R.id.confirmed, 12);
        indexByViewId.put(R.id.pendingSection, 13);
        indexByViewId.put(R.id.pending, 14);
        indexByViewId.put(R.id.cancelledSection, 15);
        indexByViewId.put(R.id.cancelled, 16);
    }

    /**
     * These count labels exist only in this class: countOne shows completed, countTwo confirmed,
     * countThree pending and countFour cancelled.
     */
    public final LegalTextView countFour;
    public final LegalTextView countOne;
    public final LegalTextView countThree;
    public final LegalTextView countTwo;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2 before any binding runs.
     */
    public long dirtyFlags = -1L;

    public YourRequestsItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 17, null, indexByViewId));
    }

    private YourRequestsItemBindingImpl(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example cancelled
        // is slot 16 and cancelledSection slot 15, as in indexByViewId.
        super(null, root,
                (LegalTextView) bindings[1],
                (LinearLayout) bindings[6],
                (LegalTextView) bindings[16],
                (LinearLayout) bindings[15],
                (LegalTextView) bindings[10],
                (LinearLayout) bindings[9],
                (LegalTextView) bindings[12],
                (LinearLayout) bindings[11],
                (LegalTextView) bindings[14],
                (LinearLayout) bindings[13],
                (LegalTextView) bindings[7],
                (View) bindings[8]);
        // Tags are cleared only on the root and on the five views that executeBindings writes to.
        headerText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        countOne = (LegalTextView) bindings[2];
        countOne.setTag(null);
        countTwo = (LegalTextView) bindings[3];
        countTwo.setTag(null);
        countThree = (LegalTextView) bindings[4];
        countThree.setTag(null);
        countFour = (LegalTextView) bindings[5];
        countFour.setTag(null);
        setRootTag(root);
        // Forces a first pass so the labels show zero counts before any model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and resetting under one lock means a setRequests during binding sets its bit
            // again and schedules another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        UiYourRequests requests = this.requests;
        // Zero defaults mean a null model still writes 0 into every label instead of leaving old
        // text.
        int allCount = 0, completedCount = 0, confirmedCount = 0, pendingCount = 0, cancelledCount = 0;
        long masked = flags & 3L;
        if (masked != 0L && requests != null) {
            allCount = requests.getAllRequestsCount();
            completedCount = requests.getCompletedRequestsCount();
            confirmedCount = requests.getConfirmedRequestsCount();
            pendingCount = requests.getPendingRequestsCount();
            cancelledCount = requests.getCancelledRequestsCount();
        }
        if (masked != 0L) {
            // Example: a model with 5 in all, 2 completed, 1 confirmed, 1 pending and 1 cancelled
            // puts 5 in the header and 2, 1, 1, 1 in countOne to countFour.
            BindingAdaptersKt.setCount(headerText, allCount);
            BindingAdaptersKt.setCount(countOne, completedCount);
            BindingAdaptersKt.setCount(countTwo, confirmedCount);
            BindingAdaptersKt.setCount(countThree, pendingCount);
            BindingAdaptersKt.setCount(countFour, cancelledCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending bit 1, which is harmless because bit 2 alone rebinds
            // everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only variable 1, the requests property notified in setRequests, is bound here.
        if (variableId != 1) {
            // Returning false tells the caller that this binding has no variable with that id.
            return false;
        }
        setRequests((UiYourRequests) model);
        return true;
    }

    @Override
    public final void setRequests(UiYourRequests requests) {
        this.requests = requests;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
