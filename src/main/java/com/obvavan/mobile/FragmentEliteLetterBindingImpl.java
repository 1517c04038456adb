/*
 * Fills the elite letter screen's message text, signature text and close button label from a
 * UiEliteLetter. setEliteLetter stores the letter, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes both bits under the lock and, when either is
 * set, reads the three strings and writes them to the views. Nothing is observed, so a new letter
 * appears only after setEliteLetter is called again.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.eliteCard.letter.UiEliteLetter;
import com.obvavan.mobileapp.R;

public class FragmentEliteLetterBindingImpl extends FragmentEliteLetterBinding {

    /**
     * Slots 4 to 9 hold views found by ID that have no binding expression. Slots 0 to 3 are
     * tag-located: the root and the three views that receive text.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.eliteLetterTopLayout, 4);
        viewIdMap.put(R.id.eliteLetterLogo, 5);
        viewIdMap.put(R.id.eliteLetterClose, 6);
        viewIdMap.put(R.id.eliteLetterScrollView, 7);
        viewIdMap.put(R.id.eliteLetterChrisImage, 8);
        viewIdMap.put(R.id.eliteLetterSignature, 9);
    }

    public long dirtyFlags;

    public FragmentEliteLetterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView eliteLetterLogo, TextView eliteLetterMessage, TextView eliteLetterSignature, Button eliteLetterClose) {
        super(bindingComponent, root, eliteLetterLogo, eliteLetterMessage, eliteLetterSignature, eliteLetterClose);
    }

    public FragmentEliteLetterBindingImpl(View root) {
        // The 10 is the array size: the highest slot in viewIdMap, 9, plus one.
        this(root, mapBindings(null, root, 10, null, viewIdMap));
    }

    private FragmentEliteLetterBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        dirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // Tags on the root and the three text views are cleared before the first bind.
        // invalidateAll then overwrites the -1 with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String buttonText = null;
        String content = null;
        String president = null;
        // Reading and clearing the flags together under the lock keeps a setEliteLetter call that
        // arrives during the bind from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiEliteLetter eliteLetter = this.eliteLetter;

        // Mask 3 covers both 0x1 (new letter) and 0x2 (invalidate). With a null letter all three
        // strings stay null, and the views are given null text.
        if ((dirtyFlags & 3L) != 0) {
            if (eliteLetter != null) {
                buttonText = eliteLetter.getButtonText();
                content = eliteLetter.getContent();
                president = eliteLetter.getPresident();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, content);
            TextViewBindingAdapter.setText(this.signatureText, president);
            TextViewBindingAdapter.setText(this.closeButton, buttonText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were reserved, so there is never a change to handle here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Returns false for every variableId. The letter can only be supplied through
        // setEliteLetter.
        return false;
    }

    @Override
    public final void setEliteLetter(UiEliteLetter Any) {
        this.eliteLetter = Any;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property ID 4 is announced so that listeners on this binding see the letter change
        // before the rebind runs.
        notifyPropertyChanged(4);
        requestRebind();
    }

}
