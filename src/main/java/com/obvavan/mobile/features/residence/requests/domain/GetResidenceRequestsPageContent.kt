/*
 * Builds the residence requests page model by merging five sources into one LiveData stream: a
 * loaded hotel property, a residential owned property, its facilities, the domain user and an MCM
 * property. Each source becomes a Flow and is joined through chained combine calls. A page value
 * appears only after every source has emitted once. A new emission from any source rebuilds the
 * value from that stage onward.
 */
package com.obvavan.mobile.features.residence.requests.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.data.residential.facilities.ResiFacilityRepository
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.extensions.isWithinLastFortyFiveDays
import com.obvavan.mobile.datamodule.extensions.unboxOrTrue
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.requests.model.ResidenceRequestsPageContent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class GetResidenceRequestsPageContent(
    val getResidentialRepository: ResidentialRepository,
    val loadPropertyUseCase: LoadPropertyUseCase,
    val getDomainUserUseCase: GetDomainUserUseCase,
    val mcmPropertyRepository: MCMPropertyRepository,
    val facilityRepository: ResiFacilityRepository
) {

    /**
     * The two ids feed different sources: ownedPropertyId keys the residential, facility and
     * customer-type lookups, and propertyCode keys the hotel load, the MCM lookup and the customer
     * type.
     */
    suspend fun getData(
        ownedPropertyId: String,
        propertyCode: String
    ): LiveData<ResidenceRequestsPageContent> {
        return loadPropertyUseCase.execute(propertyCode)
                .toFlowable()
                .asFlow()
                .combine(getResidentialRepository.getData(ownedPropertyId)) { hotelWrapper, property ->
                    val requests = property.requests
                            .filter { it.category != "Packages and Deliveries" }
                            .filter { it.requestDateTime?.isWithinLastFortyFiveDays().unboxOrTrue() }
                            .sortedBy { it.requestDateTime }
                    val bookings = property.commonAreaBookings
                            .filter { it.requestDateTime?.isWithinLastFortyFiveDays().unboxOrTrue() }
                            .sortedBy { it.requestDateTime }
                    val unitAccess =
                            property.unitAccesses
                                    .filter { it.accessUntil?.isWithinLastFortyFiveDays().unboxOrTrue() }

                    ResidenceRequestsPageContent(
                            property = hotelWrapper.property,
                            resiRequests = requests,
                            commonAreaBookings = bookings,
                            unitAccesses = unitAccess,
                            propertyType = "",
                            customerType = ""
                    )
                }
                .combine(facilityRepository.getData(ownedPropertyId)) { data, facilities ->
                    data.copy(
                            commonAreaBookings = data.commonAreaBookings.map { booking ->
                                booking.copy(
                                        locationName = facilities.facilities.firstOrNull { booking.commonAreaName == it.name }?.location
                                            ?: booking.locationName
                                )
                            }
                    )
                }
                .combine(
                    getDomainUserUseCase
                            .execute()
                            .toFlowable()
                            .asFlow()
                ) { data, domainUser: DomainUser ->
                    data.copy(
                            customerType = domainUser.customerTypeFor(propertyCode, ownedPropertyId)
                    )
                }
                .combine(
                        mcmPropertyRepository.getData(propertyCode)
                ) { data, mcmProperty: MCMProperty? ->
                    data.copy(
                            propertyType = mcmProperty?.propertyType.orEmpty()
                    )
                }
                .asLiveData()

    }

}
