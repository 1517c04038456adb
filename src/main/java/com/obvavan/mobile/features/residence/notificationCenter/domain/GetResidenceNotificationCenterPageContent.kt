/*
 * Builds the page content stream by combining the property load with one resident's email blasts.
 * Each getData call invokes requestData on the repository first, then returns the merged flow. The
 * combine call emits only after both sources have produced a value, then emits again whenever
 * either one emits.
 */
package com.obvavan.mobile.features.residence.notificationCenter.domain

import com.obvavan.mobile.datamodule.data.residential.emailBlasts.ResiEmailBlastsRepository
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.ResiEmailBlasts
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelWrapper
import com.obvavan.mobile.features.residence.notificationCenter.model.ResidenceNotificationCenterPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

public class GetResidenceNotificationCenterPageContent public constructor(
  private val emailBlastsRepository: ResiEmailBlastsRepository,
  private val loadPropertyUseCase: LoadPropertyUseCase,
) {
  public suspend fun getData(externalId: String, propertyId: String): Flow<ResidenceNotificationCenterPageContent> {
    emailBlastsRepository.requestData(externalId)
    // The property result is converted from an Rx source through a Flowable into a Flow so that it
    // can join combine.
    return combine(loadPropertyUseCase.execute(propertyId).toFlowable().asFlow(), emailBlastsRepository.getData(externalId)) { wrapper: UiAboutHotelWrapper, blasts: ResiEmailBlasts ->
      ResidenceNotificationCenterPageContent(wrapper.property, blasts.items)
    }
  }

  /**
   * The ids are passed to the repository unchanged.
   */
  public fun setEmailBlastRead(allEmailIds: List<String>) {
    emailBlastsRepository.setEmailBlastsAsRead(allEmailIds)
  }
}
