/*
 * Binds a UiBFUnderlineButtonWithText item to a label and a title. setItem and invalidateAll()
 * each mark a dirty bit and request a rebind. executeBindings() snapshots and clears the flags
 * under the lock, then writes the button text to the label and the item text to the title, hiding
 * the title only when that text is empty. The button layout and the container are mapped but never
 * written.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFUnderlineButtonWithText;
import com.obvavan.mobileapp.R;

public class BFUnderlineButtonWithTextBindingImpl extends BFUnderlineButtonWithTextBinding {
    /**
     * Only the button layout is found by id, at slot 3. The container at slot 0, the title at 1
     * and the label at 2 come from the root and from binding tags.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    public BFUnderlineButtonWithTextBindingImpl(View root) {
        // Four slots cover indexes 0 to 3.
        this(root, mapBindings(null, root, 4, null, viewIdIndexes));
    }

    private BFUnderlineButtonWithTextBindingImpl(View root, Object[] bindings) {
        // Slot order: label 2, button layout 3, container 0 (the root), title 1.
        this(null, root, (TextView) bindings[2], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // All bits stay set only until invalidateAll() below writes 2.
        dirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String titleText;
        String text;
        String buttonText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiBFUnderlineButtonWithText uiBFUnderlineButtonWithText = this.item;
        // Bit 1 comes from setItem and bit 2 from invalidateAll(). Either one rewrites both texts and the
        // title visibility.
        long changedFlags = flags & 3;
        // Holds whether the text is empty, and is flipped below into the title's visibility.
        boolean z = false;
        if (changedFlags != 0) {
            if (uiBFUnderlineButtonWithText != null) {
                text = uiBFUnderlineButtonWithText.getText();
                buttonText = uiBFUnderlineButtonWithText.getButtonText();
            } else {
                text = null;
                buttonText = null;
            }
            // Traced: a null text leaves false, which flips to visible, so the title shows with no
            // text. An empty string "" gives true, which flips to hidden. "Hi" gives false, which
            // flips to visible.
            if (text != null) {
                z = text.isEmpty();
            }
            z = !z;
            titleText = text;
        } else {
            // These defaults are never written, because the view updates below use the same
            // condition.
            titleText = null;
            buttonText = null;
        }
        if (changedFlags != 0) {
            // The label takes the button text and the title takes the item text.
            TextViewBindingAdapter.setText(this.label, buttonText);
            TextViewBindingAdapter.setText(this.title, titleText);
            BindingAdaptersKt.setVisible(this.title, z);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // The id is ignored and any value is cast to UiBFUnderlineButtonWithText, so a value of
        // another type throws ClassCastException.
        setItem((UiBFUnderlineButtonWithText) baseBindingViewModel);
        return true;
    }

    @Override // com.obvavan.mobile.BFUnderlineButtonWithTextBinding
    public final void setItem(UiBFUnderlineButtonWithText uiBFUnderlineButtonWithText) {
        this.item = uiBFUnderlineButtonWithText;
        synchronized (this) {
            // OR keeps a pending bit 2, so flags of 2 become 3 and the next pass still rewrites
            // everything.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.buttonLayout, 3);
    }

    public BFUnderlineButtonWithTextBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView2) {
        super(dataBindingComponent, view, textView, linearLayout, constraintLayout, textView2);
    }
}
