/*
 * Binds thirteen child views of the item_endless_itinerary_residence_activity layout under a
 * ConstraintLayout root: a card container, two LegalTextView and three FsTextView text fields,
 * three image views and four plain views. The two inflate methods inflate without attaching, add
 * to the parent when asked, and hand the root to bind. bind resolves every ID in the order the
 * fields are declared. If one is missing, it throws a NullPointerException naming the first absent
 * view's resource; otherwise it builds the object through the private constructor.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemEndlessItineraryResidenceActivityBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Fields follow two naming schemes, endlessItineraryResidenceActivity and
    * itemItineraryActivity, each taken from the matching R.id name; the FsTextView fields use the
    * second.
    */
   @NonNull
   public final ConstraintLayout endlessItineraryResidenceActivityCardContainer;

   @NonNull
   public final ImageView endlessItineraryResidenceActivityCircle;

   @NonNull
   public final LegalTextView endlessItineraryResidenceActivityDateTime;

   @NonNull
   public final ImageView endlessItineraryResidenceActivityIcon;

   @NonNull
   public final ImageView endlessItineraryResidenceActivityRequestIcon;

   @NonNull
   public final LegalTextView endlessItineraryResidenceActivityTitle;

   @NonNull
   public final View endlessItineraryResidenceActivityTopLine;

   @NonNull
   public final FsTextView itemItineraryActivityConfirmation;

   @NonNull
   public final FsTextView itemItineraryActivityTitle;

   @NonNull
   public final FsTextView itemItineraryActivityType;

   /**
    * view2, view4 and view5 keep their IDs' names as they stand and are typed as plain View.
    */
   @NonNull
   public final View view2;

   @NonNull
   public final View view4;

   @NonNull
   public final View view5;

   @NonNull
   public static ItemEndlessItineraryResidenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemEndlessItineraryResidenceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent supplies layout params only; the attaching is done below by addView, which needs
      // parent to be non-null whenever attachToParent is true.
      View root = inflater.inflate(R.layout.item_endless_itinerary_residence_activity, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Private, and bind is its only caller, so every argument it receives has already passed a null
    * check.
    */
   private ItemEndlessItineraryResidenceActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout endlessItineraryResidenceActivityCardContainer, @NonNull ImageView endlessItineraryResidenceActivityCircle, @NonNull LegalTextView endlessItineraryResidenceActivityDateTime, @NonNull ImageView endlessItineraryResidenceActivityIcon, @NonNull ImageView endlessItineraryResidenceActivityRequestIcon, @NonNull LegalTextView endlessItineraryResidenceActivityTitle, @NonNull View endlessItineraryResidenceActivityTopLine, @NonNull FsTextView itemItineraryActivityConfirmation, @NonNull FsTextView itemItineraryActivityTitle, @NonNull FsTextView itemItineraryActivityType, @NonNull View view2, @NonNull View view4, @NonNull View view5) {
      this.rootView = rootView;
      this.endlessItineraryResidenceActivityCardContainer = endlessItineraryResidenceActivityCardContainer;
      this.endlessItineraryResidenceActivityCircle = endlessItineraryResidenceActivityCircle;
      this.endlessItineraryResidenceActivityDateTime = endlessItineraryResidenceActivityDateTime;
      this.endlessItineraryResidenceActivityIcon = endlessItineraryResidenceActivityIcon;
      this.endlessItineraryResidenceActivityRequestIcon = endlessItineraryResidenceActivityRequestIcon;
      this.endlessItineraryResidenceActivityTitle = endlessItineraryResidenceActivityTitle;
      this.endlessItineraryResidenceActivityTopLine = endlessItineraryResidenceActivityTopLine;
      this.itemItineraryActivityConfirmation = itemItineraryActivityConfirmation;
      this.itemItineraryActivityTitle = itemItineraryActivityTitle;
      this.itemItineraryActivityType = itemItineraryActivityType;
      this.view2 = view2;
      this.view4 = view4;
      this.view5 = view5;
   }

   @NonNull
   public static ItemEndlessItineraryResidenceActivityBinding bind(@NonNull View rootView) {
      // id tracks the current lookup so the shared throw at the end can name the missing view. For
      // instance, if everything through the three FsTextView lookups succeeds but view2 is absent,
      // the message carries the resource name of R.id.view2.
      int id = R.id.endlessItineraryResidenceActivityCardContainer;
      // Lookups run in field order and stop at the first null, so only one missing view is
      // reported even when several are absent.
      ConstraintLayout cardContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (cardContainer != null) {
         id = R.id.endlessItineraryResidenceActivityCircle;
         ImageView circle = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (circle != null) {
            id = R.id.endlessItineraryResidenceActivityDateTime;
            LegalTextView dateTime = (LegalTextView)ViewBindings.findChildViewById(rootView, id);
            if (dateTime != null) {
               id = R.id.endlessItineraryResidenceActivityIcon;
               ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (icon != null) {
                  id = R.id.endlessItineraryResidenceActivityRequestIcon;
                  ImageView requestIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (requestIcon != null) {
                     id = R.id.endlessItineraryResidenceActivityTitle;
                     LegalTextView title = (LegalTextView)ViewBindings.findChildViewById(rootView, id);
                     if (title != null) {
                        id = R.id.endlessItineraryResidenceActivityTopLine;
                        View topLine = ViewBindings.findChildViewById(rootView, id);
                        if (topLine != null) {
                           id = R.id.itemItineraryActivityConfirmation;
                           FsTextView activityConfirmation = (FsTextView)ViewBindings.findChildViewById(rootView, id);
                           if (activityConfirmation != null) {
                              id = R.id.itemItineraryActivityTitle;
                              FsTextView activityTitle = (FsTextView)ViewBindings.findChildViewById(rootView, id);
                              if (activityTitle != null) {
                                 id = R.id.itemItineraryActivityType;
                                 FsTextView activityType = (FsTextView)ViewBindings.findChildViewById(rootView, id);
                                 if (activityType != null) {
                                    // These plain views are stored without a cast.
                                    id = R.id.view2;
                                    View view2 = ViewBindings.findChildViewById(rootView, id);
                                    if (view2 != null) {
                                       id = R.id.view4;
                                       View view4 = ViewBindings.findChildViewById(rootView, id);
                                       if (view4 != null) {
                                          id = R.id.view5;
                                          View view5 = ViewBindings.findChildViewById(rootView, id);
                                          if (view5 != null) {
                                             // The root cast comes last, after all thirteen
                                             // lookups, so a root that is not a ConstraintLayout
                                             // fails with a ClassCastException rather than a
                                             // missing-view error.
                                             return new ItemEndlessItineraryResidenceActivityBinding((ConstraintLayout)rootView, cardContainer, circle, dateTime, icon, requestIcon, title, topLine, activityConfirmation, activityTitle, activityType, view2, view4, view5);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName expands the numeric ID into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
