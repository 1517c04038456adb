/*
 * Handles the outcome of loading the current user. Action 0 stores the user and picks the first
 * owned property whose code and owned id match the view model's propertyCode and countryCode,
 * leaving ownedProperty null when none match. Any other action only logs the response.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

internal class ServiceRequestUserLoadCallback(private val model: ServiceRequestViewModel, private val actionId: Int) : Function1<Any?, Unit> {
  override operator fun invoke(response: Any?) {
    when(actionId){
      0->{
        model.currentUser = response as DomainUser?
        model.ownedProperty = model.currentUser?.ownedProperties?.firstOrNull {
          it.propertyCode == model.propertyCode && it.propertyOwnedId == model.countryCode
        }
      }
      else->{
        (model.logger as AndroidLogger).logError(model, "fail to get domain uer $response")
      }
    }
  }
}
