package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.obvavan.mobile.R;
import com.obvavan.mobile.features.requestExperiences.view.ExperienceRequestView;

/**
 * Views of layout fragment_exprience_list that the code reaches.
 */
public final class FragmentExprienceListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button upNavButton;
  public final TextView title;
  public final MaterialButtonToggleGroup toggleGroup;
  public final MaterialButton experienceBtn;
  public final MaterialButton culinaryExperienceBtn;
  public final TabLayout tabCategory;
  public final ViewPager2 categoryList;
  public final Button chatButton;
  public final ExperienceRequestView stateView;
  public final ImageView errorImage;

  private FragmentExprienceListBinding(LinearLayout rootView, Button upNavButton, TextView title, MaterialButtonToggleGroup toggleGroup, MaterialButton experienceBtn, MaterialButton culinaryExperienceBtn, TabLayout tabCategory, ViewPager2 categoryList, Button chatButton, ExperienceRequestView stateView, ImageView errorImage) {
    this.rootView = rootView;
    this.upNavButton = upNavButton;
    this.title = title;
    this.toggleGroup = toggleGroup;
    this.experienceBtn = experienceBtn;
    this.culinaryExperienceBtn = culinaryExperienceBtn;
    this.tabCategory = tabCategory;
    this.categoryList = categoryList;
    this.chatButton = chatButton;
    this.stateView = stateView;
    this.errorImage = errorImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentExprienceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExprienceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exprience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExprienceListBinding bind(View rootView) {
    return new FragmentExprienceListBinding((LinearLayout) rootView,
        (Button) rootView.findViewById(R.id.upNavButton),
        (TextView) rootView.findViewById(R.id.title),
        (MaterialButtonToggleGroup) rootView.findViewById(R.id.toggleGroup),
        (MaterialButton) rootView.findViewById(R.id.experienceBtn),
        (MaterialButton) rootView.findViewById(R.id.culinaryExperienceBtn),
        (TabLayout) rootView.findViewById(R.id.tabCategory),
        (ViewPager2) rootView.findViewById(R.id.categoryList),
        (Button) rootView.findViewById(R.id.chatButton),
        (ExperienceRequestView) rootView.findViewById(R.id.stateView),
        (ImageView) rootView.findViewById(R.id.errorImage));
  }
}
