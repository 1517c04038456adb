/*
 * Abstract binding for a card row with an icon and a LegalTextView inside a ConstraintLayout
 * container, plus the UiCardWithIconAndText card passed in through setCard. The static inflate
 * builds CardWithIconAndTextItemBindingImpl directly. It inflates the layout, maps three views,
 * tags the root and then calls invalidateAll().
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiCardWithIconAndText;
import com.obvavan.style.widgets.LegalTextView;

public abstract class CardWithIconAndTextItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    /**
     * Readable through getCard(). setCard is declared abstract here for the subclass to implement.
     */
    protected UiCardWithIconAndText card;

    public UiCardWithIconAndText getCard() {
        return card;
    }
    public final ConstraintLayout container;
    public final ImageView icon;
    public final LegalTextView text;

    public CardWithIconAndTextItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView icon, LegalTextView text, ConstraintLayout container) {
        super(dataBindingComponent, view, 0);
        this.icon = icon;
        this.text = text;
        this.container = container;
    }

    public abstract void setCard(UiCardWithIconAndText uiCardWithIconAndText);

    public static CardWithIconAndTextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached so it can be added by hand below. The parent still supplies the layout
        // parameters.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_card_with_icon_and_text, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // Three slots with no id map: the root at 0, the icon at 1 and the text at 2 through
        // binding tags.
        Object[] views = mapBindings(null, root, 3, null, null);
        // The container is slot 0, so it is the same view as the root.
        CardWithIconAndTextItemBindingImpl binding = new CardWithIconAndTextItemBindingImpl(null, root, (ImageView) views[1], (LegalTextView) views[2], (ConstraintLayout) views[0]);
        binding.setRootTag(root);
        // Called after setRootTag, so the binding is registered on its root before a pass is
        // requested.
        binding.invalidateAll();
        return binding;
    }
}
