/*
 * Registers the service-menu classes with Koin, where factory builds a new instance on each lookup
 * and single keeps one instance for the Koin context. These lifetimes decide what state is shared:
 * the cart holder, the cached guest-services use case and the resi-services cache are singles, so
 * every consumer sees the same data.
 */
package com.obvavan.mobile.redesign.serviceMenu.di

import com.obvavan.mobile.redesign.serviceMenu.data.state.AmenityCartStateHolder
import com.obvavan.mobile.redesign.serviceMenu.domain.AddAmenityItemToCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.AmenityFormProvider
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateDateTimeRangeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateEarliestAvailableTimeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateScheduledStartTimeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.FormatScheduleDescriptionUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetCachedGuestServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetMaxLeadTimeFromCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetResiServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.InMemoryResiServicesCache
import com.obvavan.mobile.redesign.serviceMenu.domain.RemoveAmenityItemFromCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ResiServicesCache

import org.koin.dsl.module

val serviceMenuModule = module {

    factory {
        AddAmenityItemToCartUseCase()
    }

    factory {
        RemoveAmenityItemFromCartUseCase()
    }

    // Single, so GetMaxLeadTimeFromCartUseCase and every other consumer read and write the same
    // cart flow.
    single<AmenityCartStateHolder> {
        AmenityCartStateHolder()
    }

    factory {
        CalculateScheduledStartTimeUseCase()
    }

    factory {
        CalculateEarliestAvailableTimeUseCase()
    }

    factory {
        FormatScheduleDescriptionUseCase()
    }

    factory {
        CalculateDateTimeRangeUseCase()
    }

    factory {
        AmenityFormProvider(get())
    }

    factory {
        GetMaxLeadTimeFromCartUseCase(get())
    }

    // Get guest services from BFF with caching
    // Data is cached to avoid redundant API calls
    single {
        // Each get() is resolved by constructor parameter type, and the AmenityFormProvider passed
        // in is created once, when this single is first built.
        GetCachedGuestServicesUseCase(get(), get())
    }

    single<ResiServicesCache> {
        InMemoryResiServicesCache()
    }

    factory {
        // A new use case on each lookup, but its cache is the single above, so cached entries
        // outlive each instance.
        GetResiServicesUseCase(get(), get())
    }
}
