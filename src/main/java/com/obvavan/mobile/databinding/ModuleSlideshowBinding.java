package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.obvavan.mobile.R;

/**
 * Views of layout module_slideshow that the code reaches.
 */
public final class ModuleSlideshowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 slideshowViewPager;

  /** The closed-restaurant banner (dining details); null in a layout without it. */
  @Nullable
  public final LinearLayout statusLayout;

  @Nullable
  public final TextView statusText;

  private ModuleSlideshowBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 slideshowViewPager) {
    this.rootView = rootView;
    this.slideshowViewPager = slideshowViewPager;
    this.statusLayout = rootView.findViewById(R.id.statusLayout);
    this.statusText = rootView.findViewById(R.id.statusText);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSlideshowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slideshowViewPager;
      ViewPager2 slideshowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slideshowViewPager == null) {
        break missingId;
      }

      return new ModuleSlideshowBinding((FrameLayout) rootView, slideshowViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
