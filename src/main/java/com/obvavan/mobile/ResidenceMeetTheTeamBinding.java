/*
 * Abstract data binding for the meet-the-team layout: five public final views, a mutable view
 * model field and a static inflate() that returns a ResidenceMeetTheTeamBindingImpl. inflate()
 * inflates the layout without attaching and adds it to parent only when asked. It then maps child
 * views to slots through the implementation's viewIdToIndex, tags the root and requests the first
 * bind.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.residence.meetTheTeam.ResidenceMeetTheTeamViewModel;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;

/**
 * Views for the residence meet-the-team screen. The 1 passed up matches field id 0, the content
 * LiveData, which the implementation's onFieldChange() handles.
 */
public abstract class ResidenceMeetTheTeamBinding extends ViewDataBinding {

    public ResidenceMeetTheTeamBinding(DataBindingComponent dataBindingComponent, View root, ImageView headerImage,
            RecyclerView recyclerView, LegalTextView titleText, LegalTextView descriptionText, LeftArrowButton upNavButton) {
        super(dataBindingComponent, root, 1);
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.upNavButton = upNavButton;
    }

    public final ImageView headerImage;
    public final RecyclerView recyclerView;
    public final LegalTextView titleText;
    public final LegalTextView descriptionText;
    public final LeftArrowButton upNavButton;
    /**
     * Set by the implementation's setVariable(). Until then executeBindings() sees null and binds a null title and
     * description.
     */
    public ResidenceMeetTheTeamViewModel viewModel;

    public static final int layoutId = 0;

    public static ResidenceMeetTheTeamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root from parent's layout
        // params. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.fragment_residence_meet_the_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Eight slots, 0 to 7. The table fills 3 to 7, and slots 1 and 2 hold the title and
        // description text views used below.
        Object[] views = mapBindings(null, root, 8, null, ResidenceMeetTheTeamBindingImpl.viewIdToIndex);
        // Slot order: 5 headerImage, 7 recyclerView, 1 titleText, 2 descriptionText and 6
        // upNavButton. Slots 3 and 4 are mapped but not stored in a field.
        ResidenceMeetTheTeamBindingImpl binding = new ResidenceMeetTheTeamBindingImpl(null, root, (ImageView) views[5], (RecyclerView) views[7], (LegalTextView) views[1], (LegalTextView) views[2], (LeftArrowButton) views[6]);
        binding.setRootTag(root);
        // invalidateAll() sets bit 4 and requests a rebind, so the first executeBindings() writes
        // both the title and the description.
        binding.invalidateAll();
        return binding;
    }
}
