/*
 * Concrete binding for the how-to-use-key layout, which has no binding expressions. The public
 * root constructor fills a 19-slot array through mapBindings, passes six of those views to the
 * base fields and schedules one bind. That bind only clears the dirty flags.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;

public class FragmentHowToUseKeyBindingImpl extends FragmentHowToUseKeyBinding {

    /**
     * Eighteen IDs fill slots 1 to 18; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.topGuideline, 1);
        viewIdMap.put(R.id.keyShowCaseTopLayout, 2);
        viewIdMap.put(R.id.keyShowCaseNavUp, 3);
        viewIdMap.put(R.id.keyShowCaseTitle, 4);
        viewIdMap.put(R.id.keyScrollView, 5);
        viewIdMap.put(R.id.keyShowCaseSubTitle, 6);
        viewIdMap.put(R.id.keyShowCaseCard1, 7);
        viewIdMap.put(R.id.keyShowCaseText1, 8);
        viewIdMap.put(R.id.keyShowCaseImage1, 9);
        viewIdMap.put(R.id.keyShowCaseStep1Desc, 10);
        viewIdMap.put(R.id.keyShowCaseCard2, 11);
        viewIdMap.put(R.id.keyShowCaseText2, 12);
        viewIdMap.put(R.id.keyShowCaseImage2, 13);
        viewIdMap.put(R.id.keyShowCaseStep2Desc, 14);
        viewIdMap.put(R.id.keyShowCaseCard3, 15);
        viewIdMap.put(R.id.keyShowCaseText3, 16);
        viewIdMap.put(R.id.keyShowCaseImage3, 17);
        viewIdMap.put(R.id.keyShowCaseStep3Desc, 18);
    }


    public long dirtyFlags;

    public FragmentHowToUseKeyBindingImpl(DataBindingComponent bindingComponent, View root, LeftArrowButton keyShowCaseNavUp,
                                          TextView keyShowCaseTitle, TextView keyShowCaseSubTitle, TextView keyShowCaseStep1Desc,
                                          LegalTextView keyShowCaseFooter, LegalTextView keyShowCaseStep4Desc) {
        super(bindingComponent, root, keyShowCaseNavUp, keyShowCaseTitle, keyShowCaseSubTitle, keyShowCaseStep1Desc, keyShowCaseFooter, keyShowCaseStep4Desc);
    }

    public FragmentHowToUseKeyBindingImpl(View root) {
        // The 19 is the array size: the highest slot, 18, plus one.
        this(root, mapBindings(null, root, 19, null, viewIdMap));
    }

    private FragmentHowToUseKeyBindingImpl(View root, Object[] bindings) {
        // Each index here refers to a slot assigned in viewIdMap, so moving an ID to another slot
        // there means changing the matching index and cast here.
        this(null, root, (LeftArrowButton) bindings[3], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[18], (LegalTextView) bindings[6], (LegalTextView) bindings[4]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // invalidateAll then replaces the -1 with 0x1, so a bind is pending until executeBindings
        // runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending state.
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variableId returns true and nothing is stored.
        return true;
    }

}
