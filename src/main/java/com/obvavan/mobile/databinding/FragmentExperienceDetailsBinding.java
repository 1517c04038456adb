package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obvavan.mobileapp.R;

/**
 * Views of layout fragment_experience_details that the code reaches.
 */
public final class FragmentExperienceDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView imageView;
  public final TextView title;
  public final RecyclerView list;
  public final Button btnRequest;

  private FragmentExperienceDetailsBinding(LinearLayout rootView, ImageView imageView, TextView title, RecyclerView list, Button btnRequest) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
    this.list = list;
    this.btnRequest = btnRequest;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentExperienceDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_experience_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExperienceDetailsBinding bind(View rootView) {
    return new FragmentExperienceDetailsBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.imageView),
        (TextView) rootView.findViewById(R.id.title),
        (RecyclerView) rootView.findViewById(R.id.list),
        (Button) rootView.findViewById(R.id.btnRequest));
  }
}
