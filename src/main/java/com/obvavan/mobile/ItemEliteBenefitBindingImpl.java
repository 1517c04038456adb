/*
 * Concrete binding that shows a UiEliteBenefit title in benefitText. setEliteBenefit stores the
 * model, sets dirty bit 0x1, notifies property id 1 and schedules a rebind. executeBindings then
 * takes the bits under the lock and writes the title when bit 0x1 or 0x2 is set. The two image
 * views are only located and are never written here; onFieldChange always reports no change
 * because nothing is observed.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteBenefit;
import com.obvavan.mobileapp.R;

public class ItemEliteBenefitBindingImpl extends ItemEliteBenefitBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eliteBenefitImage, 2);
        // Both images are found by id, not by binding tag, so the constructor clears no tag on
        // them; they land in slots 2 and 3 of the four-slot mapBindings result.
        sViewsWithIds.put(R.id.eliteBenefitArrow, 3);
    }

    public ItemEliteBenefitBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemEliteBenefitBindingImpl(View root, Object[] bindings) {
        // Slot order is not argument order: slot 3 becomes benefitArrow, slot 2 benefitImage and
        // slot 1 benefitText.
        super(null, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.benefitText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Calling invalidateAll last sets only the 0x2 bit and schedules the first pass, so the
        // text is written even before any model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only id 1 is accepted; any other id returns false and leaves the model untouched.
        if (1 == variableId) {
            setEliteBenefit((UiEliteBenefit) model);
            return true;
        }
        return false;
    }

    @Override
    public final void setEliteBenefit(UiEliteBenefit EliteBenefit) {
        this.mEliteBenefit = EliteBenefit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiEliteBenefit eliteBenefit = mEliteBenefit;
        String eliteBenefitTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (eliteBenefit != null) {
                    // read eliteBenefit.title
                    eliteBenefitTitle = eliteBenefit.getTitle();
                }
        }
        // After invalidateAll a null model still passes this check, so the text view is given null
        // instead of keeping its previous text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.benefitText, eliteBenefitTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): eliteBenefit
        flag 1 (0x2L): null
    flag mapping end*/
}
