/*
 * Navigates to the browser destination through NavHomeDirections.browserAction, passing the given
 * URL and optional title, the fixed tag "accommodations_detail", and null for both remaining
 * arguments.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation

import androidx.navigation.NavDirections
import com.obvavan.mobile.NavHomeDirections

public abstract class AccommodationDetailsFragmentDirections {
  public companion object {
    public fun toAccommodationDetails(url: String, title: String?): NavDirections =
        NavHomeDirections.browserAction(
          url,
          null,
          "accommodations_detail",
          title,
          null,
        )
  }
}
