package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.obvavan.mobile.R;

/**
 * Views of layout item_endless_itinerary_survey: the survey card of the itinerary.
 */
public final class ItemEndlessItinerarySurveyBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewSurveyCardBinding surveyCard;

    public ItemEndlessItinerarySurveyBinding(FrameLayout rootView, ViewSurveyCardBinding surveyCard) {
        this.rootView = rootView;
        this.surveyCard = surveyCard;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static ItemEndlessItinerarySurveyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_endless_itinerary_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemEndlessItinerarySurveyBinding((FrameLayout) root,
                ViewSurveyCardBinding.bind(root.findViewById(R.id.surveyCard)));
    }
}
