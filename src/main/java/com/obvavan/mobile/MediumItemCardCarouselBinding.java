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

/**
 * Holds the views of a medium carousel card and the UiMediumCard last bound.
 */
public abstract class MediumItemCardCarouselBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView descriptionText;

    public final ImageView imageView;

    public final LegalTextView legalText;

    public final ProgressBar loadingIndicator;

    public final TextView statusText;

    public final TextView titleText;

    public UiMediumCard card;

    /**
     * Arguments map to fields by position. descriptionText, statusText and titleText share a type,
     * so reordering them compiles but binds the wrong view.
     */
    public MediumItemCardCarouselBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView2, LegalTextView legalTextView, TextView textView, ImageView imageView2, ProgressBar progressBar, TextView textView2, TextView textView3) {
        // This is 0 because the card binding watches no observable values.
        super(dataBindingComponent, view, 0);
        this.cardView = cardView2;
        this.legalText = legalTextView;
        this.descriptionText = textView;
        this.imageView = imageView2;
        this.loadingIndicator = progressBar;
        this.statusText = textView2;
        this.titleText = textView3;
    }

    public static final int layoutId = 0;

    public abstract void setCard(UiMediumCard uiMediumCard);
}
