/*
 * Binds the item_folio layout: a LinearLayout root holding two FsTextView children for a name and
 * a price. inflate inflates the layout, adds it to the parent when asked, and passes it to bind,
 * which finds both children or throws naming the first one missing.
 */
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
import com.obvavan.style.widgets.FsTextView;

public final class ItemFolioBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FsTextView itemfolioName;

   @NonNull
   public final FsTextView itemfolioPrice;

   @NonNull
   public static ItemFolioBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemFolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used for layout params only, so attachToParent set to true with a null
      // parent fails at addView.
      View root = inflater.inflate(R.layout.item_folio, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   private ItemFolioBinding(@NonNull LinearLayout rootView, @NonNull FsTextView itemfolioName, @NonNull FsTextView itemfolioPrice) {
      this.rootView = rootView;
      this.itemfolioName = itemfolioName;
      this.itemfolioPrice = itemfolioPrice;
   }

   @NonNull
   public static ItemFolioBinding bind(@NonNull View rootView) {
      // Name is checked before price, so when both are absent the message names itemfolio_name. id
      // is reassigned before the second lookup, so a missing price is reported under its own ID.
      int id = R.id.itemfolio_name;
      FsTextView itemfolioName = (FsTextView)ViewBindings.findChildViewById(rootView, id);
      if (itemfolioName != null) {
         id = R.id.itemfolio_price;
         FsTextView itemfolioPrice = (FsTextView)ViewBindings.findChildViewById(rootView, id);
         if (itemfolioPrice != null) {
            return new ItemFolioBinding((LinearLayout)rootView, itemfolioName, itemfolioPrice);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
