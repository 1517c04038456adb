package com.obvavan.mobile.redesign.newItinerary.di

import com.obvavan.mobile.redesign.newItinerary.domain.BuildItineraryTimelineUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val itineraryModule: Module = module {
    // factory builds a new use case per injection; get() resolves its item mapper.
    factory { BuildItineraryTimelineUseCase(get()) }
}
