package com.obvavan.mobile.kmp.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the mappers.
 *
 * All mappers are registered as `factory`, so every lookup gets a new instance.
 */
fun getMapperModule(): Module = module {
    // Each binding's type is inferred from its object's Function2 result type, so each line
    // registers exactly one mapper class.
    factory(definition = PropertyResponseMapperFactory)
    factory(definition = ServiceRequestMapperFactory)
    factory(definition = HomeConfigurableCardMapperFactory)
    factory(definition = IntroCardMapperFactory)
    factory(definition = MobileKeyRequestMapperFactory)
    factory(definition = BrandStayReasonsMapperFactory)
    factory(definition = LegacyBffRequestMapperFactory)
    factory(definition = AncillaryProductResponseMapperFactory)
}
