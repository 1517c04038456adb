package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obvavan.mobile.R;

/**
 * Views of layout item_endless_itinerary_reservation_recommendations_list: the title, the carousel, and the explore-the-property button shown while it is empty.
 */
public final class ItemEndlessItineraryReservationRecommendationsListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView endlessItineraryRecommendationsTitle;
    public final RecyclerView endlessItineraryRecommendationsRecyclerView;
    public final LinearLayout endlessItineraryRecommendationsExplorePropertyContainer;
    public final Button endlessItineraryRecommendationsExplorePropertyButton;

    public ItemEndlessItineraryReservationRecommendationsListBinding(LinearLayout rootView, TextView endlessItineraryRecommendationsTitle, RecyclerView endlessItineraryRecommendationsRecyclerView, LinearLayout endlessItineraryRecommendationsExplorePropertyContainer, Button endlessItineraryRecommendationsExplorePropertyButton) {
        this.rootView = rootView;
        this.endlessItineraryRecommendationsTitle = endlessItineraryRecommendationsTitle;
        this.endlessItineraryRecommendationsRecyclerView = endlessItineraryRecommendationsRecyclerView;
        this.endlessItineraryRecommendationsExplorePropertyContainer = endlessItineraryRecommendationsExplorePropertyContainer;
        this.endlessItineraryRecommendationsExplorePropertyButton = endlessItineraryRecommendationsExplorePropertyButton;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static ItemEndlessItineraryReservationRecommendationsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_endless_itinerary_reservation_recommendations_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemEndlessItineraryReservationRecommendationsListBinding((LinearLayout) root,
                root.findViewById(R.id.endlessItineraryRecommendationsTitle),
                root.findViewById(R.id.endlessItineraryRecommendationsRecyclerView),
                root.findViewById(R.id.endlessItineraryRecommendationsExplorePropertyContainer),
                root.findViewById(R.id.endlessItineraryRecommendationsExplorePropertyButton));
    }
}
