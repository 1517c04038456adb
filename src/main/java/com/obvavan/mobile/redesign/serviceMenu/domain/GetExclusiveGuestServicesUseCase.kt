package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuFlowType
import kotlinx.coroutines.CancellationException

/**
 * Whether a hotel's guest-services menu offers exclusive services, which decides if the stay page
 * shows its exclusives section. Uses the cached guest services (the same data the service menu
 * shows); a failed load counts as no exclusives.
 */
class GetExclusiveGuestServicesUseCase(
    private val getCachedGuestServicesUseCase: GetCachedGuestServicesUseCase,
) {
    suspend fun execute(domainProperty: DomainProperty, languageCode: String): Boolean = try {
        getCachedGuestServicesUseCase
            .getGuestServices(domainProperty.propertyCode, languageCode, ServiceMenuFlowType.HOTEL)
            .serviceCategories
            .orEmpty()
            .flatMap { it.services.orEmpty() }
            .any { it.isExclusive == true }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
}
