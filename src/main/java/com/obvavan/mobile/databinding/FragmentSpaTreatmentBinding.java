package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class FragmentSpaTreatmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationBar spaTreatmentTopNavBar;

  @NonNull
  public final ScrollView spaTreatmentScroll;

  @NonNull
  public final LinearLayout spaTreatmentContent;

  @NonNull
  public final LegalTextView spaTreatmentName;

  @NonNull
  public final LegalTextView spaTreatmentDescription;

  @NonNull
  public final LegalTextView spaTreatmentOptions;

  @NonNull
  public final LinearLayout spaTreatmentContainer;

  private FragmentSpaTreatmentBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationBar spaTreatmentTopNavBar, @NonNull ScrollView spaTreatmentScroll, @NonNull LinearLayout spaTreatmentContent, @NonNull LegalTextView spaTreatmentName, @NonNull LegalTextView spaTreatmentDescription, @NonNull LegalTextView spaTreatmentOptions, @NonNull LinearLayout spaTreatmentContainer) {
    this.rootView = rootView;
    this.spaTreatmentTopNavBar = spaTreatmentTopNavBar;
    this.spaTreatmentScroll = spaTreatmentScroll;
    this.spaTreatmentContent = spaTreatmentContent;
    this.spaTreatmentName = spaTreatmentName;
    this.spaTreatmentDescription = spaTreatmentDescription;
    this.spaTreatmentOptions = spaTreatmentOptions;
    this.spaTreatmentContainer = spaTreatmentContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaTreatmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spa_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaTreatmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spaTreatmentTopNavBar;
      TopNavigationBar spaTreatmentTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentTopNavBar == null) {
        break missingId;
      }

      id = R.id.spaTreatmentScroll;
      ScrollView spaTreatmentScroll = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentScroll == null) {
        break missingId;
      }

      id = R.id.spaTreatmentContent;
      LinearLayout spaTreatmentContent = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentContent == null) {
        break missingId;
      }

      id = R.id.spaTreatmentName;
      LegalTextView spaTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentName == null) {
        break missingId;
      }

      id = R.id.spaTreatmentDescription;
      LegalTextView spaTreatmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentDescription == null) {
        break missingId;
      }

      id = R.id.spaTreatmentOptions;
      LegalTextView spaTreatmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentOptions == null) {
        break missingId;
      }

      id = R.id.spaTreatmentContainer;
      LinearLayout spaTreatmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentContainer == null) {
        break missingId;
      }

      return new FragmentSpaTreatmentBinding((LinearLayout) rootView, spaTreatmentTopNavBar, spaTreatmentScroll, spaTreatmentContent, spaTreatmentName, spaTreatmentDescription, spaTreatmentOptions, spaTreatmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
