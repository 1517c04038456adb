/*
 * Abstract data binding for a residence list row, holding seven views from the layout and a
 * nullable UiResiListItem variable. Subclasses implement setItem, and getItem reads the protected
 * item field. inflate produces the view and hands it to an ItemResiListItemBindingImpl, so callers
 * get the concrete subclass through this type.
 */
package com.obvavan.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiListItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemResiListItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Defaults to null, and getItem returns it as stored, so callers must handle null.
   */
  @Nullable
  protected UiResiListItem item;

  @Nullable
  public UiResiListItem getItem() {
    return item;
  }

  /**
   * The photoImage argument is stored as profileImage. The 0 passed to the superclass is the local
   * field count, matching LOCAL_FIELD_COUNT.
   */
  public ItemResiListItemBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout contentLayout, LinearLayout detailsLayout, View divider,
      AppCompatImageView iconImage, ShapeableImageView photoImage, TextView nameText,
      TextView priceText) {
    super(bindingComponent, root, 0);
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.divider = divider;
    this.iconImage = iconImage;
    this.profileImage = photoImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setItem(@Nullable UiResiListItem item);

    public static ItemResiListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; addView follows only when attachToParent is true, so parent
        // must be non-null in that case.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemResiListItemBindingImpl(root);
    }
}
