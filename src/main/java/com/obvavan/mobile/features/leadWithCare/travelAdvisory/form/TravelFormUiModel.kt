/*
 * Holds the text for one destination tab. Only tabTitle must be supplied. The other fields default
 * to fixed English copy for the description, the vaccination label, the call-to-action button and
 * a legal disclaimer about the advisory data source.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

data class TravelFormUiModel(
    val tabTitle: String,
    val description: String = "Check the current entry restrictions, exemptions, and requirements for your destination.",
    val fullyVaccinated: String = "Fully Vaccinated",
    val ctaButtonText: String = "View Advisory",
    val disclaimerTitle: String = "Important",
    val disclaimer: String = "The information displayed herein is made publicly available with the only purpose of " +
            "helping our guests and potential customers on their first steps designing and preparing their travel plans. " +
            "This information is provided by Smartvel, which incorporates data obtained from different sources. " +
            "It is prohibited to store, review or record this information without the express consent of Smartvel " +
            "(subject to its terms and conditions available at https://www.smartvel.com/terms-and-conditions/). "
    )
