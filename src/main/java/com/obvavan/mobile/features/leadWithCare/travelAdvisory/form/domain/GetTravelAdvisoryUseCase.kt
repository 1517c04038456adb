/*
 * Turns a travel form request into a query map, asks the lead-with-care repository for advisory
 * content, and reduces the reply to a plain success or error state.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.lwc.LeadWithCareRepository
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.TravelFormRequest
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.TravelRequestState

class GetTravelAdvisoryUseCase(private val lwcRepo: LeadWithCareRepository) {
    suspend fun execute(request: TravelFormRequest) : TravelRequestState {
        var state : TravelRequestState
        // Inside run, this is the new map, so every entry below is written into the query.
        HashMap<String,Any>().run {
            this["key"] = "YOUR_LWC_API_KEY"
            this["lang"] = "en"
            this["sections"] = "entry_requirements,quarantine,test,forms"
            this["origin"] = request.origin
            this["destination"] = request.destination
            this["nationality"] = request.nationality
            // The request's residency field is sent under the key "residence".
            this["residence"] = request.residency
            this["vaccinated"] = request.isVaccinated

            // Only the type of the result is used: Resource.Success gives Success, every other
            // result gives Error, and the content itself is discarded.
            state = when (lwcRepo.getTravelAdvisoryContent(this)) {
                is Resource.Success ->  TravelRequestState.Success
                else -> TravelRequestState.Error
            }
        }

        return state
    }
}
