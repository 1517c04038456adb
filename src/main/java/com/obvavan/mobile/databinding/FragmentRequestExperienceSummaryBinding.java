package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obvavan.mobile.R;
import com.obvavan.mobile.features.requestExperiences.view.ExperienceRequestView;

/**
 * Views of layout fragment_request_experience_summary that the code reaches.
 */
public final class FragmentRequestExperienceSummaryBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final Button close;
  public final TextView title;
  public final ImageView imageView;
  public final RecyclerView recyclerView;
  public final Button chatButton;
  public final Button submitButton;
  public final ExperienceRequestView requestView;
  public final TextView tvExperienceTitle;
  public final TextView tvExperienceDuration;
  public final TextView tvExperienceTotal;
  public final TextView tvSummaryTitle;
  public final TextView tvNotes;

  private FragmentRequestExperienceSummaryBinding(FrameLayout rootView, Button close, TextView title, ImageView imageView, RecyclerView recyclerView, Button chatButton, Button submitButton, ExperienceRequestView requestView,
      TextView tvExperienceTitle, TextView tvExperienceDuration, TextView tvExperienceTotal, TextView tvSummaryTitle, TextView tvNotes) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.chatButton = chatButton;
    this.submitButton = submitButton;
    this.requestView = requestView;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvExperienceDuration = tvExperienceDuration;
    this.tvExperienceTotal = tvExperienceTotal;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvNotes = tvNotes;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentRequestExperienceSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRequestExperienceSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_experience_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRequestExperienceSummaryBinding bind(View rootView) {
    return new FragmentRequestExperienceSummaryBinding((FrameLayout) rootView,
        (Button) rootView.findViewById(R.id.close),
        (TextView) rootView.findViewById(R.id.title),
        (ImageView) rootView.findViewById(R.id.imageView),
        (RecyclerView) rootView.findViewById(R.id.recyclerView),
        (Button) rootView.findViewById(R.id.chatButton),
        (Button) rootView.findViewById(R.id.submitButton),
        (ExperienceRequestView) rootView.findViewById(R.id.requestView),
        (TextView) rootView.findViewById(R.id.tvExperienceTitle),
        (TextView) rootView.findViewById(R.id.tvExperienceDuration),
        (TextView) rootView.findViewById(R.id.tvExperienceTotal),
        (TextView) rootView.findViewById(R.id.tvSummaryTitle),
        (TextView) rootView.findViewById(R.id.tvNotes));
  }
}
