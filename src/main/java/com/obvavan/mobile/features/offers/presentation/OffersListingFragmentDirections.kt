/*
 * Describes the single navigation from the offers listing to an offer's details. It carries the
 * action id plus a Bundle with the property code, the offer id and the name of the previous
 * screen.
 */
package com.obvavan.mobile.features.offers.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

public abstract class OffersListingFragmentDirections private constructor() {
  public data class ActionOffersListingFragmentToOfferDetailsFragment(
      public val propertyCode: String,
      public val offerId: String,
      public val previousScreen: String = "offers_list",
  ) : NavDirections {
    override public val actionId: Int = R.id.action_offersListingFragment_to_offerDetailsFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        result.putString("offerId", this.offerId)
        result.putString("previousScreen", this.previousScreen)
        return result
      }
  }

  public companion object {
    /**
     * Callers supply only the property code and offer id, so previousScreen always takes its
     * default of offers_list.
     */
    public fun actionOffersListingFragmentToOfferDetailsFragment(propertyCode: String, offerId: String): NavDirections =
        ActionOffersListingFragmentToOfferDetailsFragment(propertyCode, offerId)
  }
}
