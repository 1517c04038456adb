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
import com.obvavan.mobile.features.requestExperiences.view.ExperienceRequestView;

/**
 * Views of layout fragment_request_experience_preferences that the code reaches.
 */
public final class FragmentRequestExperiencePreferencesBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView titleText;
  public final TextView descriptionText;
  public final TextView noteText;
  public final TextView disclaimerText;
  public final RecyclerView recyclerView;
  public final Button continueButton;
  public final Button submitButton;
  public final ExperienceRequestView requestView;

  private FragmentRequestExperiencePreferencesBinding(LinearLayout rootView, TextView titleText, TextView descriptionText, TextView noteText, TextView disclaimerText,
      RecyclerView recyclerView, Button continueButton, Button submitButton, ExperienceRequestView requestView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
    this.disclaimerText = disclaimerText;
    this.recyclerView = recyclerView;
    this.continueButton = continueButton;
    this.submitButton = submitButton;
    this.requestView = requestView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRequestExperiencePreferencesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRequestExperiencePreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_experience_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRequestExperiencePreferencesBinding bind(View rootView) {
    return new FragmentRequestExperiencePreferencesBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.titleText),
        (TextView) rootView.findViewById(R.id.descriptionText),
        (TextView) rootView.findViewById(R.id.noteText),
        (TextView) rootView.findViewById(R.id.disclaimerText),
        (RecyclerView) rootView.findViewById(R.id.recyclerView),
        (Button) rootView.findViewById(R.id.continueButton),
        (Button) rootView.findViewById(R.id.submitButton),
        (ExperienceRequestView) rootView.findViewById(R.id.requestView));
  }
}
