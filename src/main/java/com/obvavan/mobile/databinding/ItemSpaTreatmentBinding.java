package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemSpaTreatmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView spaTreatmentTitle;

  @NonNull
  public final LegalTextView spaTreatmentDescription;

  @NonNull
  public final LegalTextView spaTreatmentMinutes;

  @NonNull
  public final LegalTextView spaTreatmentPrice;

  private ItemSpaTreatmentBinding(@NonNull LinearLayout rootView, @NonNull LegalTextView spaTreatmentTitle, @NonNull LegalTextView spaTreatmentDescription, @NonNull LegalTextView spaTreatmentMinutes, @NonNull LegalTextView spaTreatmentPrice) {
    this.rootView = rootView;
    this.spaTreatmentTitle = spaTreatmentTitle;
    this.spaTreatmentDescription = spaTreatmentDescription;
    this.spaTreatmentMinutes = spaTreatmentMinutes;
    this.spaTreatmentPrice = spaTreatmentPrice;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaTreatmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spa_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaTreatmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spaTreatmentTitle;
      LegalTextView spaTreatmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentTitle == null) {
        break missingId;
      }

      id = R.id.spaTreatmentDescription;
      LegalTextView spaTreatmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentDescription == null) {
        break missingId;
      }

      id = R.id.spaTreatmentMinutes;
      LegalTextView spaTreatmentMinutes = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentMinutes == null) {
        break missingId;
      }

      id = R.id.spaTreatmentPrice;
      LegalTextView spaTreatmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (spaTreatmentPrice == null) {
        break missingId;
      }

      return new ItemSpaTreatmentBinding((LinearLayout) rootView, spaTreatmentTitle, spaTreatmentDescription, spaTreatmentMinutes, spaTreatmentPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
