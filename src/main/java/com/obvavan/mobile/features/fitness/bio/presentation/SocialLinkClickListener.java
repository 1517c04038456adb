/*
 * Turns a click on a social link row into a list item action: the link's OpenUrl action and the
 * link item are wrapped in a ClickedRecyclerItem and handed to the listener.
 */
package com.obvavan.mobile.features.fitness.bio.presentation;

import android.view.View;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem;
import com.obvavan.mobile.features.fitness.bio.domain.UiFitnessBioSocialLink;

public final class SocialLinkClickListener implements View.OnClickListener {
    /**
     * The field is declared as RecyclerItem, but the constructor only accepts a
     * UiFitnessBioSocialLink. onClick relies on this when it casts back to read the action.
     */
    public final RecyclerItem item;
    public final OnItemActionListener listener;

    public SocialLinkClickListener(OnItemActionListener onItemActionListener, UiFitnessBioSocialLink uiFitnessBioSocialLink) {
        this.listener = onItemActionListener;
        this.item = uiFitnessBioSocialLink;
    }

    @Override
    public final void onClick(View view) {
        OnItemActionListener onItemActionListener = this.listener;
        // With a null listener, the click does nothing instead of crashing.
        if (onItemActionListener != null) {
            RecyclerItem recyclerItem = this.item;
            FitnessBioFsViewModel.OpenUrl action = ((UiFitnessBioSocialLink) recyclerItem).getAction();
            onItemActionListener.onItemAction(new ClickedRecyclerItem(action, recyclerItem));
        }
    }
}
