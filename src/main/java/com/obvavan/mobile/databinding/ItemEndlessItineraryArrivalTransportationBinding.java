/*
 * Collects fifteen typed child views of the item_endless_itinerary_arrival_transportation layout
 * under its ConstraintLayout root: a Button, a LinearLayout and a nested ConstraintLayout, five
 * text views, three image views, three plain views and a PropertyLocationIcon. inflate inflates
 * the layout detached, adds it to the parent when asked, and delegates to bind; bind is also the
 * entry point for a root inflated elsewhere. bind looks up every child in a fixed order and stops
 * at the first one absent, throwing with that view's resource name. Only when all fifteen are
 * found does it cast the root and call the private constructor, which stores each reference in a
 * final field.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.paintcode.icons.PropertyLocationIcon;
import com.obvavan.style.widgets.LegalTextView;

public final class ItemEndlessItineraryArrivalTransportationBinding implements ViewBinding {
   /**
    * The root is kept private and exposed through getRoot, while every child reference is public
    * and final, set once by the constructor.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button endlessItineraryReservationTransportCTA;

   @NonNull
   public final LinearLayout endlessItineraryReservationTransportCardContainer;

   @NonNull
   public final ImageView endlessItineraryReservationTransportCircle;

   @NonNull
   public final LegalTextView endlessItineraryReservationTransportDateTime;

   @NonNull
   public final LegalTextView endlessItineraryReservationTransportInfo;

   @NonNull
   public final LegalTextView endlessItineraryReservationTransportLocation;

   @NonNull
   public final ConstraintLayout endlessItineraryReservationTransportLocationContainer;

   @NonNull
   public final LegalTextView endlessItineraryReservationTransportStatus;

   @NonNull
   public final ImageView endlessItineraryReservationTransportStatusDot;

   @NonNull
   public final LegalTextView endlessItineraryReservationTransportTitle;

   /**
    * The top line and both bottom-line views are typed as plain View, so callers reach only View
    * methods on them unless they cast.
    */
   @NonNull
   public final View endlessItineraryReservationTransportTopLine;

   @NonNull
   public final View endlessItineraryTransportBottomLine;

   @NonNull
   public final View endlessItineraryTransportBottomLineGradient;

   @NonNull
   public final ImageView endlessItineraryTransportRightArrow;

   /**
    * locationIcon is the one field whose name lacks the shared prefix; its ID is R.id.locationIcon
    * and it is looked up last.
    */
   @NonNull
   public final PropertyLocationIcon locationIcon;

   @NonNull
   public static ItemEndlessItineraryArrivalTransportationBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the inflater has no container from which to derive layout
      // params for the root.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemEndlessItineraryArrivalTransportationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent while not attaching lets the inflater derive the root's layout params from
      // it. The addView that follows does the attaching and needs a non-null parent whenever
      // attachToParent is true.
      View root = inflater.inflate(R.layout.item_endless_itinerary_arrival_transportation, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // Whether attached or not, the freshly inflated root goes through the same lookups as a view
      // supplied from outside.
      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Takes the root and the fifteen children in the order bind finds them. It is private and only
    * bind calls it, so no field ever holds null.
    */
   private ItemEndlessItineraryArrivalTransportationBinding(@NonNull ConstraintLayout rootView, @NonNull Button endlessItineraryReservationTransportCTA, @NonNull LinearLayout endlessItineraryReservationTransportCardContainer, @NonNull ImageView endlessItineraryReservationTransportCircle, @NonNull LegalTextView endlessItineraryReservationTransportDateTime, @NonNull LegalTextView endlessItineraryReservationTransportInfo, @NonNull LegalTextView endlessItineraryReservationTransportLocation, @NonNull ConstraintLayout endlessItineraryReservationTransportLocationContainer, @NonNull LegalTextView endlessItineraryReservationTransportStatus, @NonNull ImageView endlessItineraryReservationTransportStatusDot, @NonNull LegalTextView endlessItineraryReservationTransportTitle, @NonNull View endlessItineraryReservationTransportTopLine, @NonNull View endlessItineraryTransportBottomLine, @NonNull View endlessItineraryTransportBottomLineGradient, @NonNull ImageView endlessItineraryTransportRightArrow, @NonNull PropertyLocationIcon locationIcon) {
      this.rootView = rootView;
      this.endlessItineraryReservationTransportCTA = endlessItineraryReservationTransportCTA;
      this.endlessItineraryReservationTransportCardContainer = endlessItineraryReservationTransportCardContainer;
      this.endlessItineraryReservationTransportCircle = endlessItineraryReservationTransportCircle;
      this.endlessItineraryReservationTransportDateTime = endlessItineraryReservationTransportDateTime;
      this.endlessItineraryReservationTransportInfo = endlessItineraryReservationTransportInfo;
      this.endlessItineraryReservationTransportLocation = endlessItineraryReservationTransportLocation;
      this.endlessItineraryReservationTransportLocationContainer = endlessItineraryReservationTransportLocationContainer;
      this.endlessItineraryReservationTransportStatus = endlessItineraryReservationTransportStatus;
      this.endlessItineraryReservationTransportStatusDot = endlessItineraryReservationTransportStatusDot;
      this.endlessItineraryReservationTransportTitle = endlessItineraryReservationTransportTitle;
      this.endlessItineraryReservationTransportTopLine = endlessItineraryReservationTransportTopLine;
      this.endlessItineraryTransportBottomLine = endlessItineraryTransportBottomLine;
      this.endlessItineraryTransportBottomLineGradient = endlessItineraryTransportBottomLineGradient;
      this.endlessItineraryTransportRightArrow = endlessItineraryTransportRightArrow;
      this.locationIcon = locationIcon;
   }

   @NonNull
   public static ItemEndlessItineraryArrivalTransportationBinding bind(@NonNull View rootView) {
      // Each step overwrites id before its lookup, so when a check fails id still names the
      // missing view, and the single throw after the nested blocks uses it. For example, if the
      // CTA and card container are found but the circle is not, id equals
      // R.id.endlessItineraryReservationTransportCircle and the message reports that name.
      int id = R.id.endlessItineraryReservationTransportCTA;
      // findChildViewById searches the root's descendants rather than matching the root itself,
      // and the cast assumes the layout declares this ID on a Button.
      Button transportCTA = (Button)ViewBindings.findChildViewById(rootView, id);
      if (transportCTA != null) {
         id = R.id.endlessItineraryReservationTransportCardContainer;
         LinearLayout cardContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (cardContainer != null) {
            id = R.id.endlessItineraryReservationTransportCircle;
            ImageView circle = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (circle != null) {
               id = R.id.endlessItineraryReservationTransportDateTime;
               LegalTextView dateTime = (LegalTextView)ViewBindings.findChildViewById(rootView, id);
               if (dateTime != null) {
                  id = R.id.endlessItineraryReservationTransportInfo;
                  LegalTextView info = (LegalTextView)ViewBindings.findChildViewById(rootView, id);
                  if (info != null) {
                     id = R.id.endlessItineraryReservationTransportLocation;
                     LegalTextView location = (LegalTextView)ViewBindings.findChildViewById(rootView, id);
                     if (location != null) {
                        id = R.id.endlessItineraryReservationTransportLocationContainer;
                        ConstraintLayout locationContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                        if (locationContainer != null) {
                           id = R.id.endlessItineraryReservationTransportStatus;
                           LegalTextView status = (LegalTextView)ViewBindings.findChildViewById(rootView, id);
                           if (status != null) {
                              id = R.id.endlessItineraryReservationTransportStatusDot;
                              ImageView statusDot = (ImageView)ViewBindings.findChildViewById(rootView, id);
                              if (statusDot != null) {
                                 id = R.id.endlessItineraryReservationTransportTitle;
                                 LegalTextView title = (LegalTextView)ViewBindings.findChildViewById(rootView, id);
                                 if (title != null) {
                                    id = R.id.endlessItineraryReservationTransportTopLine;
                                    // The line views are held as View, so no cast is needed for
                                    // them.
                                    View topLine = ViewBindings.findChildViewById(rootView, id);
                                    if (topLine != null) {
                                       id = R.id.endlessItineraryTransportBottomLine;
                                       View bottomLine = ViewBindings.findChildViewById(rootView, id);
                                       if (bottomLine != null) {
                                          id = R.id.endlessItineraryTransportBottomLineGradient;
                                          View bottomLineGradient = ViewBindings.findChildViewById(rootView, id);
                                          if (bottomLineGradient != null) {
                                             id = R.id.endlessItineraryTransportRightArrow;
                                             ImageView rightArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                             if (rightArrow != null) {
                                                id = R.id.locationIcon;
                                                PropertyLocationIcon locationIcon = (PropertyLocationIcon)ViewBindings.findChildViewById(rootView, id);
                                                if (locationIcon != null) {
                                                   // The ConstraintLayout cast on the root happens only
                                                   // after every lookup has succeeded, so a root of a
                                                   // different type fails with a ClassCastException
                                                   // instead of the missing-view message.
                                                   return new ItemEndlessItineraryArrivalTransportationBinding((ConstraintLayout)rootView, transportCTA, cardContainer, circle, dateTime, info, location, locationContainer, status, statusDot, title, topLine, bottomLine, bottomLineGradient, rightArrow, locationIcon);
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
         }
      }

      // Reached only when some lookup returned null; getResourceName turns the numeric ID into its
      // full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
