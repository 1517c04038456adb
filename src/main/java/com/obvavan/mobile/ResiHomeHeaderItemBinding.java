/*
 * Declares the header item's views and the bound UiResiHeader, and builds a
 * ResiHomeHeaderItemBindingImpl through its eight-argument constructor instead of the one-argument
 * path. That constructor neither clears view tags nor marks anything dirty. inflate() therefore
 * sets the root tag itself and calls invalidateAll(), which sets the flags to 2 so the first
 * executeBindings() writes all three texts.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiHeader;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ResiHomeHeaderItemBinding extends ViewDataBinding  {


    /**
     * Count of observable fields handed to ViewDataBinding; zero means none are registered.
     */
    public static final int emptyIndex = 0;
    public final ImageView backgroundImage;
    public final Button bookNowButton;
    public final ConstraintLayout bookNowCard;
    public final ImageView headerImage;
    public final LegalTextView headerTitle;
    public final LegalTextView residentIdText;

    protected UiResiHeader header;

    public UiResiHeader getHeader() {
        return header;
    }

    public ResiHomeHeaderItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            ImageView backgroundImage,
            ConstraintLayout bookNowCard,
            LegalTextView residentIdText,
            Button bookNowButton,
            ImageView headerImage,
            LegalTextView headerTitle
    ) {
        super(bindingComponent, root, emptyIndex);
        this.backgroundImage = backgroundImage;
        this.bookNowCard = bookNowCard;
        this.residentIdText = residentIdText;
        this.bookNowButton = bookNowButton;
        this.headerImage = headerImage;
        this.headerTitle = headerTitle;

    }

    public abstract void setHeader(UiResiHeader header);

    public static ResiHomeHeaderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Seven slots are mapped with the Impl's id table. bookNowCard receives slot 0, the layout
        // root, so the root must be a ConstraintLayout or the cast fails.
        Object[] views = mapBindings(null, root, 7, null, ResiHomeHeaderItemBindingImpl.sViewsWithIds);
        ResiHomeHeaderItemBindingImpl binding = new ResiHomeHeaderItemBindingImpl(null, root, (ImageView) views[4], (ConstraintLayout) views[0], (LegalTextView) views[2], (Button) views[3], (ImageView) views[5], (LegalTextView) views[1]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
