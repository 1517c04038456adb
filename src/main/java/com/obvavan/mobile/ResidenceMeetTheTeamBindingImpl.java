/*
 * Binds the title and subtitle of the page content LiveData in ResidenceMeetTheTeamViewModel to
 * two text views. Bit 1 marks a content change, bit 2 a new view model and bit 4 a full
 * invalidation, and all three fall in mask 7. setVariable() and invalidateAll() set bits and
 * request a rebind, and onFieldChange() sets bit 1. executeBindings() clears the flags,
 * re-observes the content LiveData and writes both texts together.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.meetTheTeam.ResidenceMeetTheTeamViewModel;
import com.obvavan.mobile.features.residence.meetTheTeam.model.UiResidenceMeetTheTeamPageContent;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;

public class ResidenceMeetTheTeamBindingImpl extends ResidenceMeetTheTeamBinding {

    /**
     * Covers slots 3 to 7. Slots 0 to 2 (the root, the title and the description) are read by
     * index in the private constructor.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.appbar, 3);
        viewIdToIndex.put(R.id.collapsingToolbar, 4);
        viewIdToIndex.put(R.id.headerImage, 5);
        viewIdToIndex.put(R.id.upNavButton, 6);
        viewIdToIndex.put(R.id.recyclerView, 7);
    }

    /**
     * Starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() sets bit 4.
     */
    public long dirtyFlags;

    public ResidenceMeetTheTeamBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView headerImage, RecyclerView recyclerView,
            LegalTextView titleText, LegalTextView descriptionText,
            LeftArrowButton upNavButton) {
        super(bindingComponent, root, headerImage, recyclerView, titleText, descriptionText, upNavButton);
    }

    public ResidenceMeetTheTeamBindingImpl(View root) {
        // Eight slots, 0 to 7.
        this(root, mapBindings(null, root, 8, null, viewIdToIndex));
    }

    private ResidenceMeetTheTeamBindingImpl(View root, Object[] bindings) {
        // Uses the same slot order as ResidenceMeetTheTeamBinding.inflate(): 5, 7, 1, 2 and 6.
        this(null, root, (ImageView) bindings[5], (RecyclerView) bindings[7], (LegalTextView) bindings[1], (LegalTextView) bindings[2], (LeftArrowButton) bindings[6]);
        // All bits are set until invalidateAll() narrows them to 4.
        dirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing under one lock keeps changes flagged during executeBindings() for the next pass.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String subtitle = null;
        String title = null;
        ResidenceMeetTheTeamViewModel vm = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so any pending change re-reads the content. One LiveData
        // feeds both texts, so there is no finer split.
        if((flags & 7L) != 0L) {
            MutableLiveData<UiResidenceMeetTheTeamPageContent> content = vm != null?vm.getContentLiveData():null;
            // Field id 0 is the content LiveData. Registering it routes later changes to
            // onFieldChange() with localFieldId 0.
            this.updateLiveDataRegistration(0, content);
            UiResidenceMeetTheTeamPageContent uiContent = (UiResidenceMeetTheTeamPageContent)(content != null?(UiResidenceMeetTheTeamPageContent)content.getValue():null);
            // A null view model, LiveData or value leaves title and subtitle null, and both text
            // views are bound to null.
            if(uiContent != null) {
                title = uiContent.getTitle();
                subtitle = uiContent.getSubtitle();
            }

        }

        if((flags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, subtitle);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites earlier bits. Since 4 & 7 = 4, the next pass binds both texts.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int localFieldVersion) {
        // Only field id 0 with localFieldVersion 0 marks the binding dirty; anything else returns
        // false.
        if(localFieldId == 0) {
            MutableLiveData<UiResidenceMeetTheTeamPageContent> contentData = (MutableLiveData)observable;
            if(localFieldVersion == 0) {
                synchronized(this) {
                    // Bit 1 is in mask 7, so the next pass re-reads the page content.
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object vm) {
        // Bit 2 makes the next executeBindings() observe content from the new view model. Another view model
        // type throws ClassCastException.
        this.viewModel = (ResidenceMeetTheTeamViewModel)vm;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
        // Returns true for every variable id.
        return true;
    }
}
