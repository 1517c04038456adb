/*
 * Holds a typed reference to the single name text view of the item_dropdown layout, under its
 * LinearLayout root. Both inflate methods inflate the layout and pass the root to bind, which
 * checks that the name view exists before wrapping it.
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

public final class ItemDropdownBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FsTextView itemdropdownName;

   @NonNull
   public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here and the attaching happens below, so
      // attachToParent set to true with a null parent fails in addView.
      View root = inflater.inflate(R.layout.item_dropdown, parent, false);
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

   private ItemDropdownBinding(@NonNull LinearLayout rootView, @NonNull FsTextView itemdropdownName) {
      this.rootView = rootView;
      this.itemdropdownName = itemdropdownName;
   }

   @NonNull
   public static ItemDropdownBinding bind(@NonNull View rootView) {
      int id = R.id.itemdropdown_name;
      FsTextView itemdropdownName = (FsTextView)ViewBindings.findChildViewById(rootView, id);
      // With just one required child, a failed lookup can only mean the name view is absent, and
      // the exception text names its resource ID.
      if (itemdropdownName == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new ItemDropdownBinding((LinearLayout)rootView, itemdropdownName);
   }
}
