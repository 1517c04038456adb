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

/**
 * Binds no variables; each pass only clears mDirtyFlags, and p accepts any model without using it.
 */
public class EventItemCardBindingImpl extends EventItemCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps view ids to indexes 1 through 6. guideline has no field, and card has no entry
        // here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 1);
        sparseIntArray.put(R.id.loadingIndicator, 2);
        sparseIntArray.put(R.id.imageView, 3);
        sparseIntArray.put(R.id.eventTitle, 4);
        sparseIntArray.put(R.id.eventShortDescription, 5);
        sparseIntArray.put(R.id.eventDate, 6);
    }

    public EventItemCardBindingImpl(DataBindingComponent dataBindingComponent, View view, CardView cardView, LegalTextView legalTextView, LegalTextView legalTextView2, LegalTextView legalTextView3, ImageView imageView, ProgressBar progressBar) {
        super(dataBindingComponent, view, cardView, legalTextView, legalTextView2, legalTextView3, imageView, progressBar);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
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
            // One flag bit is enough, as nothing else can mark this binding dirty.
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
        // Always true, even for null or an unrelated model.
        return true;
    }
}
