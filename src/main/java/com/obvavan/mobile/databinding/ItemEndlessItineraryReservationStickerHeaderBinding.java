package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obvavan.mobile.R;

/**
 * Views of layout item_endless_itinerary_reservation_sticker_header: the horizontal list of a stay's days.
 */
public final class ItemEndlessItineraryReservationStickerHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public ItemEndlessItineraryReservationStickerHeaderBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static ItemEndlessItineraryReservationStickerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_endless_itinerary_reservation_sticker_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemEndlessItineraryReservationStickerHeaderBinding((LinearLayout) root,
                root.findViewById(R.id.recyclerView));
    }
}
