/*
 * Binds the page header item layout, a LinearLayout root with one required title view. inflate
 * builds the view tree and bind finds the title by id, throwing a NullPointerException with the
 * id's resource name if the title is absent.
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
import com.obvavan.style.widgets.LegalTextView;

public final class ItemEndlessItineraryPageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegalTextView endlessItineraryPageHeaderTitle;

  private ItemEndlessItineraryPageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LegalTextView endlessItineraryPageHeaderTitle) {
    this.rootView = rootView;
    this.endlessItineraryPageHeaderTitle = endlessItineraryPageHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndlessItineraryPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the item root. If a parent is
   * given, it only supplies layout params, unless attachToParent asks for addView.
   */
  @NonNull
  public static ItemEndlessItineraryPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_endless_itinerary_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndlessItineraryPageHeaderBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the error path can only ever report endlessItineraryPageHeaderTitle.
    missingId: {
      id = R.id.endlessItineraryPageHeaderTitle;
      LegalTextView endlessItineraryPageHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (endlessItineraryPageHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other class throws a
      // ClassCastException here.
      return new ItemEndlessItineraryPageHeaderBinding((LinearLayout) rootView,
          endlessItineraryPageHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
