/*
 * Creates and wraps a guest details card: a CardView root with a divider, a link TextView, a
 * RecyclerView and a title TextView. inflate() alone builds the tree, attaches it if asked, and
 * resolves each child by id in a fixed order. The first missing child stops the search and raises
 * NullPointerException naming that id. getRoot() returns the card.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobileapp.R;

public final class ItemBfGuestDetailsBinding implements ViewBinding {
    public final CardView rootCard;
    public final View divider;
    public final TextView linkButton;
    public final RecyclerView recyclerView;
    public final TextView title;

    public ItemBfGuestDetailsBinding(CardView rootCard, View divider,
            TextView linkButton, RecyclerView recyclerView, TextView title) {
        this.rootCard = rootCard;
        this.divider = divider;
        this.linkButton = linkButton;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public static ItemBfGuestDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is attached before the children are checked, so a missing child throws after
        // the root is already in parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bf_guest_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // The lookup order is divider, linkButton, recyclerView, then title. For example, if
            // linkButton and title are both missing, the message names linkButton.
            View divider = ViewBindings.findChildViewById(root, R.id.divider);
            if (divider == null) {
                id = R.id.divider;
                break missingId;
            }
            TextView linkButton = ViewBindings.findChildViewById(root, R.id.linkButton);
            if (linkButton == null) {
                id = R.id.linkButton;
                break missingId;
            }
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }
            TextView title = ViewBindings.findChildViewById(root, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            // The root must be a CardView, or the cast throws ClassCastException.
            return new ItemBfGuestDetailsBinding((CardView) root, divider, linkButton, recyclerView,
                    title);
        }
        // id is assigned only in the failure branches, and each of them breaks to here, so it
        // always holds the first missing id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootCard;
    }
}
