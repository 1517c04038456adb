package com.obvavan.inroomdining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.obvavan.inroomdining.R;
import com.obvavan.inroomdining.customview.IrdBasketAbandonWarning;
import com.obvavan.style.widgets.LegalTextView;
import com.obvavan.style.widgets.views.TopNavigationBar;

public final class ActivityInRoomDiningSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TopNavigationBar inRoomDiningSectionTopNavBar;

  @NonNull
  public final LinearLayout topBarActions;

  @NonNull
  public final ImageView inRoomDiningDetailedItemTopNavBarChat;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final FrameLayout inRoomDiningDetailedItemTopNavBarCart;

  @NonNull
  public final LegalTextView cartQuantity;

  @NonNull
  public final View cartItemDot;

  @NonNull
  public final TabLayout inRoomDiningSectionTabLayout;

  @NonNull
  public final ViewPager2 inRoomDiningSectionViewPager;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final IrdBasketAbandonWarning basketAbandonWarning;

  private ActivityInRoomDiningSectionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull TopNavigationBar inRoomDiningSectionTopNavBar, @NonNull LinearLayout topBarActions, @NonNull ImageView inRoomDiningDetailedItemTopNavBarChat, @NonNull ImageView filter, @NonNull FrameLayout inRoomDiningDetailedItemTopNavBarCart, @NonNull LegalTextView cartQuantity, @NonNull View cartItemDot, @NonNull TabLayout inRoomDiningSectionTabLayout, @NonNull ViewPager2 inRoomDiningSectionViewPager, @NonNull ProgressBar loadingView, @NonNull LinearLayout btnContainer, @NonNull IrdBasketAbandonWarning basketAbandonWarning) {
    this.rootView = rootView;
    this.content = content;
    this.inRoomDiningSectionTopNavBar = inRoomDiningSectionTopNavBar;
    this.topBarActions = topBarActions;
    this.inRoomDiningDetailedItemTopNavBarChat = inRoomDiningDetailedItemTopNavBarChat;
    this.filter = filter;
    this.inRoomDiningDetailedItemTopNavBarCart = inRoomDiningDetailedItemTopNavBarCart;
    this.cartQuantity = cartQuantity;
    this.cartItemDot = cartItemDot;
    this.inRoomDiningSectionTabLayout = inRoomDiningSectionTabLayout;
    this.inRoomDiningSectionViewPager = inRoomDiningSectionViewPager;
    this.loadingView = loadingView;
    this.btnContainer = btnContainer;
    this.basketAbandonWarning = basketAbandonWarning;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInRoomDiningSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInRoomDiningSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_room_dining_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInRoomDiningSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.inRoomDiningSectionTopNavBar;
      TopNavigationBar inRoomDiningSectionTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningSectionTopNavBar == null) {
        break missingId;
      }

      id = R.id.topBarActions;
      LinearLayout topBarActions = ViewBindings.findChildViewById(rootView, id);
      if (topBarActions == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemTopNavBarChat;
      ImageView inRoomDiningDetailedItemTopNavBarChat = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemTopNavBarChat == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.inRoomDiningDetailedItemTopNavBarCart;
      FrameLayout inRoomDiningDetailedItemTopNavBarCart = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningDetailedItemTopNavBarCart == null) {
        break missingId;
      }

      id = R.id.cartQuantity;
      LegalTextView cartQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cartQuantity == null) {
        break missingId;
      }

      id = R.id.cartItemDot;
      View cartItemDot = ViewBindings.findChildViewById(rootView, id);
      if (cartItemDot == null) {
        break missingId;
      }

      id = R.id.inRoomDiningSectionTabLayout;
      TabLayout inRoomDiningSectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningSectionTabLayout == null) {
        break missingId;
      }

      id = R.id.inRoomDiningSectionViewPager;
      ViewPager2 inRoomDiningSectionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (inRoomDiningSectionViewPager == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.basketAbandonWarning;
      IrdBasketAbandonWarning basketAbandonWarning = ViewBindings.findChildViewById(rootView, id);
      if (basketAbandonWarning == null) {
        break missingId;
      }

      return new ActivityInRoomDiningSectionBinding((FrameLayout) rootView, content, inRoomDiningSectionTopNavBar, topBarActions, inRoomDiningDetailedItemTopNavBarChat, filter, inRoomDiningDetailedItemTopNavBarCart, cartQuantity, cartItemDot, inRoomDiningSectionTabLayout, inRoomDiningSectionViewPager, loadingView, btnContainer, basketAbandonWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
