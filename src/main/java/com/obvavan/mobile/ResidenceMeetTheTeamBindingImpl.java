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
     * Starts at 0, so e() reports nothing pending until g() sets bit 4.
     */
    public long dirtyFlags;

    public ResidenceMeetTheTeamBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView headerImage, RecyclerView recyclerView,
            LegalTextView titleText, LegalTextView descriptionText,
            LeftArrowButton upNavButton) {
        super(bindingComponent, root, headerImage, recyclerView, titleText, descriptionText, upNavButton);
    }

    @Override
    public final void b() {
        long flags;
        // Copying and clearing under one lock keeps changes flagged during b() for the next pass.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String subtitle = null;
        String title = null;
        ResidenceMeetTheTeamViewModel vm = this.viewModel;
        // Bits are 1 for a content change, 2 for a new view model and 4 for a full rebind. 7
        // covers all three, so any pending change rewrites both texts.
        if((flags & 7L) != 0L) {
            MutableLiveData<UiResidenceMeetTheTeamPageContent> content = vm != null?vm.contentLiveData:null;
            this.q(0, content);
            UiResidenceMeetTheTeamPageContent uiContent = (UiResidenceMeetTheTeamPageContent)(content != null?(UiResidenceMeetTheTeamPageContent)content.d():null);
            // Content that is null because of a missing view model, LiveData or value leaves title
            // and subtitle null, and both are still written.
            if(uiContent != null) {
                title = uiContent.title;
                subtitle = uiContent.subtitle;
            }

        }

        if((flags & 7L) != 0L) {
            TextViewBindingAdapter.a(this.titleText, title);
            TextViewBindingAdapter.a(this.descriptionText, subtitle);
        }

    }

    @Override
    public final boolean e() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.l();
    }

    @Override
    public final boolean j(int localFieldId, int localFieldVersion, Object observable) {
        // Only field id 0 at version 0 marks content dirty. Everything else returns false.
        if(localFieldId == 0) {
            MutableLiveData<UiResidenceMeetTheTeamPageContent> contentData = (MutableLiveData)observable;
            if(localFieldVersion == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel vm) {
        // Bit 2 makes the next b() observe content from the new view model. Another view model
        // type throws ClassCastException.
        this.viewModel = (ResidenceMeetTheTeamViewModel)vm;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.a(1);
        this.l();
        return true;
    }
}
