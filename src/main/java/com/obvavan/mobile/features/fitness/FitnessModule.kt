package com.obvavan.mobile.features.fitness

import com.obvavan.mobile.features.fitness.bio.domain.LoadFitnessBioUseCase
import org.koin.dsl.module

val fitnessModule = module {
    // A new instance is made per injection. The four get() calls resolve by parameter type in
    // order, so a String definition must exist in the graph.
    factory { LoadFitnessBioUseCase(get(), get(), get(), get()) }
}
