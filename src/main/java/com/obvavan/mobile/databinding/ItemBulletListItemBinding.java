package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.obvavan.style.widgets.LegalTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvavan.mobile.R;

/**
 * Views of layout item_bullet_list_item that the code reaches.
 */
public final class ItemBulletListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bulletListBullet;

  @NonNull
  public final LegalTextView bulletListItemText;

  private ItemBulletListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bulletListBullet, @NonNull LegalTextView bulletListItemText) {
    this.rootView = rootView;
    this.bulletListBullet = bulletListBullet;
    this.bulletListItemText = bulletListItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bullet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bulletListBullet;
      TextView bulletListBullet = ViewBindings.findChildViewById(rootView, id);
      if (bulletListBullet == null) {
        break missingId;
      }

      id = R.id.bulletListItemText;
      LegalTextView bulletListItemText = ViewBindings.findChildViewById(rootView, id);
      if (bulletListItemText == null) {
        break missingId;
      }

      return new ItemBulletListItemBinding((LinearLayout) rootView, bulletListBullet, bulletListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
