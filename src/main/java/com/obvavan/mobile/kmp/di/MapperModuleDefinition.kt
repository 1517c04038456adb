/*
 * Registers the mapper types with Koin as factory definitions, so resolving any of them runs its
 * definition again. Eight use named definition objects, two call constructors inline, and six
 * delegate to DefinitionDispatcher with a number and cast the result. A definition that returns a
 * singleton object still hands out that same object despite the factory registration.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.bff.mapper.ArrivalChecklistMapper
import com.obvavan.mobile.kmp.features.bff.mapper.VoyageMapper
import com.obvavan.mobile.kmp.features.bff.mapper.YachtHousekeepingMapper
import com.obvavan.mobile.kmp.features.bff.mapper.YachtIRDMapper
import com.obvavan.mobile.kmp.features.slr.BookingPoliciesMapper
import com.obvavan.mobile.kmp.features.slr.MultiRestaurantAvailabilityMapper
import com.obvavan.mobile.kmp.features.slr.SeamlessReservationAvailabilityResponseMapper
import com.obvavan.mobile.kmp.features.slr.SlotLockRequestMapper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the mappers.
 *
 * All mappers are registered as `factory`, so every lookup gets a new instance.
 */
fun getMapperModule(): Module = module {
    // Each definition object's declared return type is the type Koin keys the factory under.
    factory(definition = PropertyResponseMapperFactory)
    factory(definition = ServiceRequestMapperFactory)
    factory(definition = HomeConfigurableCardMapperFactory)
    factory(definition = IntroCardMapperFactory)
    factory(definition = MobileKeyRequestMapperFactory)
    factory(definition = BrandStayReasonsMapperFactory)
    factory(definition = LegacyBffRequestMapperFactory)
    factory(definition = AncillaryProductResponseMapperFactory)
    factory { YachtIRDMapper() }
    factory { ArrivalChecklistMapper() }
    // Each cast fixes the type the factory is keyed under, since factory infers it from the
    // lambda's return type, and makes a lookup throw ClassCastException if the dispatcher returns
    // another type.
    factory { DefinitionDispatcher(18)(this, it) as VoyageMapper }
    factory { DefinitionDispatcher(19)(this, it) as YachtHousekeepingMapper }
    factory { DefinitionDispatcher(20)(this, it) as SeamlessReservationAvailabilityResponseMapper }
    factory { DefinitionDispatcher(21)(this, it) as MultiRestaurantAvailabilityMapper }
    factory { DefinitionDispatcher(22)(this, it) as BookingPoliciesMapper }
    factory { DefinitionDispatcher(23)(this, it) as SlotLockRequestMapper }
}
