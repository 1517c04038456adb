package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Binds no variables, so each pass only clears mDirtyFlags.
 */
public class ContactSectionBindingImpl extends ContactSectionBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps view ids to indexes 1 through 8; extraLayout has no entry here.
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

    public ContactSectionBindingImpl(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, LegalTextView legalTextView, LinearLayout linearLayout2, LegalTextView legalTextView2, LinearLayout linearLayout3, LinearLayout linearLayout4, LegalTextView legalTextView3, LinearLayout linearLayout5, LegalTextView legalTextView4) {
        super(dataBindingComponent, view, linearLayout, legalTextView, linearLayout2, legalTextView2, linearLayout3, linearLayout4, legalTextView3, linearLayout5, legalTextView4);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        // True from g() until the next b().
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Only bit 1 is used, since no variable can mark this binding dirty.
            this.mDirtyFlags = 1;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel baseBindingViewModel) {
        return true;
    }
}
