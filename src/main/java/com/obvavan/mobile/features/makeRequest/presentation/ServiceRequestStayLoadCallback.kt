/*
 * Handles the outcome of loading stays for the view model's property. Action 0 logs the failure
 * and reports an error to the listener. Any other action keeps only the stays whose property code
 * matches the view model's, stores them, and then notifies the listener; a null result is stored
 * as an empty list.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay

internal class ServiceRequestStayLoadCallback(
  private val model:  ServiceRequestViewModel,
  private val data: com.obvavan.mobile.utilities.listeners.OnDataLoadedListener,
  private val action: Int
) : (Any?)->Unit {
  override fun invoke(result: Any?) {
    when (action) {
      0->{
        (model.logger as AndroidLogger).logError(
          model,
          "failed loading stay for property ${model.propertyCode}"
        )
        data.error()
      }
      else->{
        model.cachedResult = (result as List<DomainStay>?)?.filter { item ->
          item.propertyCode == model.propertyCode
        }.orEmpty()
        data.onDataLoaded()
      }
    }
  }
}
