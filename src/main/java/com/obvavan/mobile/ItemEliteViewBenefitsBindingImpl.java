/*
 * Concrete binding that writes three strings from a UiEliteViewBenefits into the row: the button
 * text into viewButton, and the title and description into two text views held by this class.
 * setViewBenefits marks dirty bit 0x1 and schedules a rebind, and invalidateAll marks 0x2.
 * executeBindings takes and clears the bits under the lock before writing. onFieldChange always
 * returns false, since nothing on the model is observed.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.UiEliteViewBenefits;

public class ItemEliteViewBenefitsBindingImpl extends ItemEliteViewBenefitsBinding  {

    // views
    public final TextView mboundView1;
    /**
     * Title and description views exist only on this class and are written only in executeBindings().
     */
    public final TextView mboundView2;

    public ItemEliteViewBenefitsBindingImpl(View root) {
        // Four slots, all from binding tags: the root at 0, title and description at 1 and 2, and
        // the button at 3.
        this(root, mapBindings(null, root, 4, null, null));
    }
    private ItemEliteViewBenefitsBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (Button) bindings[3]
            );
        this.viewButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the views are assigned; if the pass it schedules runs before a
        // model is set, all three views get null text.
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
        // Id 1 is also the property id notified by setViewBenefits; any other id returns false.
        if (1 == variableId) {
            setViewBenefits((UiEliteViewBenefits) model);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewBenefits(UiEliteViewBenefits ViewBenefits) {
        this.mViewBenefits = ViewBenefits;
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
            // Clearing the bits here means hasPendingBindings returns false from this point, even
            // while this pass is still writing views.
            mDirtyFlags = 0;
        }
        UiEliteViewBenefits viewBenefits = mViewBenefits;
        String viewBenefitsButtonText = null;
        String viewBenefitsTitle = null;
        String viewBenefitsDescription = null;

        // There is one bit for the whole model and no per-property bit, so any set bit reads all
        // three strings and the three views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewBenefits != null) {
                    // read viewBenefits.title
                    viewBenefitsTitle = viewBenefits.getTitle();
                    // read viewBenefits.description
                    viewBenefitsDescription = viewBenefits.getDescription();
                    // read viewBenefits.buttonText
                    viewBenefitsButtonText = viewBenefits.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.viewButton, viewBenefitsButtonText);
            TextViewBindingAdapter.setText(this.mboundView1, viewBenefitsTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewBenefitsDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewBenefits
        flag 1 (0x2L): null
    flag mapping end*/
}
