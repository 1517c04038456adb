/*
 * Abstract base for a team-member card row. It holds the card, image, position and name views plus
 * the current UiTeamMemberCard, and leaves setItem to the subclass. inflate builds the row without
 * DataBindingUtil: it inflates the card layout detached and adds it to parent only when asked.
 * fromViews then maps four slots, builds ItemTeamMemberBindingImpl, tags the root and schedules
 * the first pass.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiTeamMemberCard;

public abstract class ItemTeamMemberBinding extends ViewDataBinding {

    /**
     * Parameter order differs from field order: callers pass the image, position, name and card
     * views, then the binding component.
     */
    public ItemTeamMemberBinding(View _root, ImageView imageView, TextView position, TextView name,
            CardView member, DataBindingComponent _bindingComponent) {

        super(_bindingComponent, _root, 0);
        this.member = member;
        this.position = position;
        this.imageView = imageView;
        this.name = name;
    }

    public static final int layoutId = 0;
    public final CardView member;
    public final TextView position;
    public final ImageView imageView;
    public final TextView name;
    /**
     * Read it through getItem and write it through setItem so the change is flagged.
     */
    protected UiTeamMemberCard item;

    public UiTeamMemberCard getItem() {
        return item;
    }

    public abstract void setItem(UiTeamMemberCard item);

    public static ItemTeamMemberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards keeps root as the
        // card itself, since inflating with true would return parent.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_team_member_card, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return fromViews(root);
    }

    private static ItemTeamMemberBinding fromViews(View root) {
        // Slot 3 is found through the id map, and slot 0 is the root, which is cast to CardView.
        Object[] views = mapBindings(null, root, 4, null, ItemTeamMemberBindingImpl.sViewsWithIds);
        ItemTeamMemberBindingImpl binding = new ItemTeamMemberBindingImpl(root, (ImageView) views[3],
                (TextView) views[2], (TextView) views[1], (CardView) views[0], null);
        binding.setRootTag(root);
        // The constructor used here neither tags the root nor schedules a pass, so both steps
        // happen here; without invalidateAll the texts stay as inflated until setItem runs.
        binding.invalidateAll();
        return binding;
    }
}
