package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public final class FragmentResidenceMeetTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView introductionLabel;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final LeftArrowButton upNavButton;

  private FragmentResidenceMeetTeamMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView title, @NonNull TextView name, @NonNull TextView introductionLabel, @NonNull TextView introduction, @NonNull LeftArrowButton upNavButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
    this.name = name;
    this.introductionLabel = introductionLabel;
    this.introduction = introduction;
    this.upNavButton = upNavButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidenceMeetTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidenceMeetTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_residence_meet_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidenceMeetTeamMemberBinding bind(@NonNull View rootView) {
    return new FragmentResidenceMeetTeamMemberBinding((LinearLayout) rootView, rootView.findViewById(R.id.imageView), rootView.findViewById(R.id.title), rootView.findViewById(R.id.name), rootView.findViewById(R.id.introductionLabel), rootView.findViewById(R.id.introduction), rootView.findViewById(R.id.upNavButton));
  }
}
