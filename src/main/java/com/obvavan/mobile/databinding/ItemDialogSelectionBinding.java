/*
 * Binds the item_dialog_selection layout into one object of final references: a LinearLayout root
 * holding a container, a text view and a checkbox. Both inflate methods end in bind. bind finds
 * each child by ID in a fixed order, then either builds the object or throws naming the first ID
 * it could not find.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class ItemDialogSelectionBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout itemdialogselectionContainer;

   @NonNull
   public final FsTextView itemdialogselectionText;

   @NonNull
   public final CheckBox itemdialogselectionToggle;

   @NonNull
   public static ItemDialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemDialogSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent without attaching lets the inflater give the root the parent's layout
      // params; addView does the attaching, so parent must be non-null when attachToParent is
      // true.
      View root = inflater.inflate(R.layout.item_dialog_selection, parent, false);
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

   private ItemDialogSelectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemdialogselectionContainer, @NonNull FsTextView itemdialogselectionText, @NonNull CheckBox itemdialogselectionToggle) {
      this.rootView = rootView;
      this.itemdialogselectionContainer = itemdialogselectionContainer;
      this.itemdialogselectionText = itemdialogselectionText;
      this.itemdialogselectionToggle = itemdialogselectionToggle;
   }

   @NonNull
   public static ItemDialogSelectionBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so after a failed check it still holds the missing
      // view's ID, which the message at the end reports.
      int id = R.id.itemdialogselection_container;
      LinearLayout itemdialogselectionContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (itemdialogselectionContainer != null) {
         id = R.id.itemdialogselection_text;
         FsTextView itemdialogselectionText = (FsTextView)ViewBindings.findChildViewById(rootView, id);
         if (itemdialogselectionText != null) {
            id = R.id.itemdialogselection_toggle;
            CheckBox itemdialogselectionToggle = (CheckBox)ViewBindings.findChildViewById(rootView, id);
            if (itemdialogselectionToggle != null) {
               // The root is cast only after all three children are found, so a root that is not a
               // LinearLayout fails with a ClassCastException instead of the missing-view message.
               return new ItemDialogSelectionBinding((LinearLayout)rootView, itemdialogselectionContainer, itemdialogselectionText, itemdialogselectionToggle);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
