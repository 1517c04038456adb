/*
 * Abstract binding for the medium card carousel item. It holds the card view, the legal text, the
 * description and status texts, the image, the loading indicator and the UiMediumCard model.
 * inflate() inflates item_medium_card_carousel without attaching it, adds it to the parent when
 * asked, maps seven slots with the Impl's viewIndexMap and passes them to the Impl in constructor
 * order. It then tags the root and calls invalidateAll(), because the public constructor does
 * neither.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiMediumCard;
import com.obvavan.style.widgets.LegalTextView;

public abstract class MediumItemCardCarouselBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView descriptionText;

    public final ImageView imageView;

    public final LegalTextView legalText;

    public final ProgressBar loadingIndicator;

    public final TextView statusText;

    public final TextView status;

    /**
     * Written by the Impl's setCard(), which also marks it dirty; assigning the field directly
     * schedules no rebind.
     */
    protected UiMediumCard card;

    public UiMediumCard getCard() {
        return card;
    }

    /**
     * Arguments map to fields by position. descriptionText, statusText and status share a type,
     * so reordering them compiles but binds the wrong view.
     */
    public MediumItemCardCarouselBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView, LegalTextView legalText, TextView descriptionText, ImageView imageView, ProgressBar loadingIndicator, TextView statusText, TextView status) {
        super(dataBindingComponent, view, 0);
        this.cardView = cardView;
        this.legalText = legalText;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.loadingIndicator = loadingIndicator;
        this.statusText = statusText;
        this.status = status;
    }

    public static final int layoutId = 0;

    public abstract void setCard(UiMediumCard uiMediumCard);

    public static MediumItemCardCarouselBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_medium_card_carousel, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        Object[] views = mapBindings(null, root, 7, null, MediumItemCardCarouselBindingImpl.viewIndexMap);
        // Slot 0 is the root card, 5 the legal text, 2 the description, 3 the image, 4 the loading
        // indicator, 1 statusText and 6 status; this order must match the Impl's private
        // constructor.
        MediumItemCardCarouselBindingImpl binding = new MediumItemCardCarouselBindingImpl(null, root, (CardView) views[0], (LegalTextView) views[5], (TextView) views[2], (ImageView) views[3], (ProgressBar) views[4], (TextView) views[1], (TextView) views[6]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
