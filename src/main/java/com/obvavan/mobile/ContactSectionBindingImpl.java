/*
 * Concrete contact section binding with no variables, so its only state is a one-bit dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it without touching
 * any view, and setVariable accepts any value and ignores it. The static sViewsWithIds table gives
 * mapBindings the slot for each view id. Both the View constructor here and
 * ContactSectionBinding.fromViews index into that result.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class ContactSectionBindingImpl extends ContactSectionBinding {
    /**
     * Maps each contact view id to slots 1 through 8; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.callUsLayout, 1);
        sparseIntArray.put(R.id.callUsText, 2);
        sparseIntArray.put(R.id.directionsLayout, 3);
        sparseIntArray.put(R.id.directionsText, 4);
        sparseIntArray.put(R.id.chatLayout, 5);
        sparseIntArray.put(R.id.chatText, 6);
        sparseIntArray.put(R.id.emailLayout, 7);
        sparseIntArray.put(R.id.emailText, 8);
    }

    /**
     * Forwards the views unchanged, so the parameter order must match ContactSectionBinding's
     * constructor.
     */
    public ContactSectionBindingImpl(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, LegalTextView legalTextView, LinearLayout linearLayout2, LegalTextView legalTextView2, LinearLayout linearLayout3, LinearLayout linearLayout4, LegalTextView legalTextView3, LinearLayout linearLayout5, LegalTextView legalTextView4) {
        super(dataBindingComponent, view, linearLayout, legalTextView, linearLayout2, legalTextView2, linearLayout3, linearLayout4, legalTextView3, linearLayout5, legalTextView4);
    }

    public ContactSectionBindingImpl(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ContactSectionBindingImpl(View root, Object[] bindings) {
        // Uses the same slot-to-parameter order as fromViews.
        this(null, root, (LinearLayout) bindings[1], (LegalTextView) bindings[2], (LinearLayout) bindings[5], (LegalTextView) bindings[6], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (LegalTextView) bindings[4], (LinearLayout) bindings[7], (LegalTextView) bindings[8]);
        // Overwritten with 1 by invalidateAll at the end of this constructor.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No data to write; clearing the flag makes hasPendingBindings() false again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll() until the next executeBindings().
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
        // Reports success for any id without storing the value.
        return true;
    }
}
