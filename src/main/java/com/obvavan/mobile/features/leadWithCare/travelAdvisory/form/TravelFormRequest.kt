/*
 * Holds the form's answers, which are passed to the view model's submit.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

data class TravelFormRequest(

    var origin: String,
    var destination: String,
    var nationality: String,
    var residency: String,
    var isVaccinated: Boolean
)
