/*
 * Builds one object per integer id, so a single class can stand in for many lambdas that take two
 * arguments and return a value. The invoke method branches on id. Most branches cast the first
 * argument to a Koin Scope and fill each constructor parameter with get(), which resolves by the
 * parameter's type. The other branches construct objects with no dependencies and ignore both
 * arguments. Id 28 is the only branch that reads the second argument, and every id not listed,
 * negative ones included, falls through to the key token use case branch.
 */
package com.obvavan.mobile.features.leadWithCare

import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobile.features.leadWithCare.brand.domain.BrandCarePageMapper
import com.obvavan.mobile.features.leadWithCare.brand.domain.GetBrandContentUseCase
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareAdapter
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareFeaturedIconAdapter
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqsViewModel
import com.obvavan.mobile.features.leadWithCare.faq.domain.CareFaqsPageMapper
import com.obvavan.mobile.features.leadWithCare.faq.domain.GetCareFaqContentUseCase
import com.obvavan.mobile.features.leadWithCare.faq.recyclerview.CareFaqAdapter
import com.obvavan.mobile.features.leadWithCare.findAvailability.CareFindServiceStateViewModel
import com.obvavan.mobile.features.leadWithCare.findAvailability.domain.CareFindServiceStatePageMapper
import com.obvavan.mobile.features.leadWithCare.findAvailability.domain.GetFindServiceStateUseCase
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.CareFindServiceStateAdapter
import com.obvavan.mobile.features.leadWithCare.hotelStatus.FindHotelStatusViewModel
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.FindHotelStatusPageMapper
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.FindHotelStatusAdapter
import com.obvavan.mobile.features.leadWithCare.property.domain.PropertyCarePageMapper
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.PropertyCareAdapter
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.DestinationAdvisoryViewModel
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.domain.TravelAdvisoryPageMapper
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.TravelAdvisoryAdapter
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.TravelFormViewModel
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.TravelDestinationsViewModel
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.domain.DestinationListPageMapper
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationsAdapter
import com.obvavan.mobile.features.mainnavigation.domain.GetUnreadMessagesUseCase
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import com.obvavan.mobile.features.makeRequest.presentation.HousekeepingRequestViewModel
import com.obvavan.mobile.features.makeRequest.presentation.MakeRequestViewModel
import com.obvavan.mobile.features.mobileKey.domain.GetKeyTokenUseCase
import com.obvavan.mobile.utilities.DeepLinkRouter

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Shared body of the Koin definitions of several modules; id 28 compares housekeeping orders by lead time.
class LeadWithCareDefinitionFactory(val id: Int) :
    Function2<Any?, Any?, Any> {
    /**
     * Only branch 28 uses the second argument. A branch that casts the first argument to Scope
     * throws when given null or any other type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (id) {
        // Adapters, mappers and view models built without dependencies never read the arguments,
        // so they work with any input, and each call makes a new instance.
        0 -> BrandCareAdapter()
        // with puts the scope in receiver position so the bare get() calls resolve from it, and
        // the constructor's parameter type decides which definition get() looks up.
        1 -> with(p1 as Scope) { CareFaqsViewModel(get()) }
        2 -> with(p1 as Scope) {
            CareFindServiceStateViewModel(
                get(),
            )
        }

        3 -> with(p1 as Scope) {
            FindHotelStatusViewModel(
                get(),
                get(),
                get(),
            )
        }

        4 -> BrandCareFeaturedIconAdapter()
        5 -> with(p1 as Scope) {
            TravelFormViewModel(
                get(),
                get(),
            )
        }

        6 -> with(p1 as Scope) { TravelDestinationsViewModel(get()) }
        7 -> with(p1 as Scope) { DestinationAdvisoryViewModel(get()) }
        8 -> with(p1 as Scope) { BrandCarePageMapper(get()) }
        9 -> PropertyCareAdapter()

        10 -> CareFaqAdapter()
        11 -> CareFaqsPageMapper()
        12 -> CareFindServiceStateAdapter()
        13 -> FindHotelStatusAdapter()
        14 -> TravelDestinationsAdapter()
        15 -> TravelAdvisoryAdapter()
        16 -> with(p1 as Scope) { PropertyCarePageMapper(get()) }
        17 -> with(p1 as Scope) { CareFindServiceStatePageMapper(get()) }
        18 -> with(p1 as Scope) { FindHotelStatusPageMapper(get()) }
        19 -> DestinationListPageMapper()
        20 -> with(p1 as Scope) { TravelAdvisoryPageMapper(get()) }
        21 -> with(p1 as Scope) { GetBrandContentUseCase(get(), get(), get()) }
        22 -> with(p1 as Scope) { GetCareFaqContentUseCase(get(), get(), get(), get()) }
        23 -> with(p1 as Scope) {
            // Fourteen dependencies are resolved, each by the type of the constructor parameter in
            // the same position. If any type is not registered in the scope, Koin throws and no
            // view model is built.
            MainNavigationFsViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        // The named qualifier selects the definition registered under this name, not an unnamed
        // definition of the same type.
        24 -> with(p1 as Scope) { GetUnreadMessagesUseCase(get(named("OBSERVABLE_CHAT_UNREAD_MESSAGES"))) }
        25 -> with(p1 as Scope) { DeepLinkRouter(get(), get()) }
        26 -> MakeRequestViewModel()
        27 -> with(p1 as Scope) {
            // Eight dependencies are resolved the same way, so a new constructor parameter needs a
            // matching get() here and a registered definition of its type.
            HousekeepingRequestViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        28 -> {
            // Returns the result of comparing the two lead times, boxed as Any. A null order, item
            // or lead time counts as 0, so lead times 3 and 5 give a negative value, while 4
            // against a null order gives a positive one.
            val order = p1 as HouseKeepingOrder?
            val other = p2 as HouseKeepingOrder?
            (order?.houseKeepingItem?.leadTime ?: 0).compareTo(other?.houseKeepingItem?.leadTime ?: 0)
        }

        else -> with(p1 as Scope) { GetKeyTokenUseCase(get(), get()) }
    }
}
