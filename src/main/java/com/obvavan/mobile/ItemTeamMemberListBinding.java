/*
 * Abstract base for the team-member list row, holding its RecyclerView. inflate inflates the list
 * layout detached, adds it to parent only when attachToParent is true, and wraps the root as that
 * RecyclerView.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTeamMemberListBinding extends ViewDataBinding {

    public ItemTeamMemberListBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView) {

        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static final int layoutId = 0;
    public final RecyclerView recyclerView;

    public static ItemTeamMemberListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps root as the layout's own view rather than parent.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_team_member_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // One slot, the root, is cast to RecyclerView, so the layout's root must be one.
        Object[] views = mapBindings(null, root, 1, null, null);
        ItemTeamMemberListBindingImpl binding = new ItemTeamMemberListBindingImpl(null, root, (RecyclerView) views[0]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
