/*
 * Holds typed references to the room-detail layout's back arrow, recycler view, title and top
 * divider, and offers a static inflate that has DataBindingUtil build the binding for
 * fragment_bf_room_detail. Subclasses supply the four views through the constructor.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBFRoomDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final ImageView backArrowButton;

    public final RecyclerView roomDetailRecyclerView;

    public final TextView titleText;

    public final View topDivider;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FragmentBFRoomDetailBinding(DataBindingComponent component, View view, ImageView backArrowButton, RecyclerView roomDetailRecyclerView, TextView titleText, View topDivider) {
        // 0 observable local fields; this binding registers nothing to watch.
        super(component, view, 0);
        this.backArrowButton = backArrowButton;
        this.roomDetailRecyclerView = roomDetailRecyclerView;
        this.titleText = titleText;
        this.topDivider = topDivider;
    }

    public static FragmentBFRoomDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_bf_room_detail, parent, attachToParent);
    }
}
