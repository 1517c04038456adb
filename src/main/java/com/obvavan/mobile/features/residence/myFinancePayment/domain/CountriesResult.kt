/*
 * Bundles the loaded countries, their display names and the default country's name.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.domain

import com.obvavan.mobile.datamodule.data.db.model.Country

data class CountriesResult(
    val countries: List<Country>,
    val countryNames: List<String>,
    val defaultCountryName: String
)
