package com.obvavan.mobile.features.accommodations.presentation

import com.obvavan.mobile.features.accommodations.data.repository.AccommodationsRepositoryImpl
import com.obvavan.mobile.features.accommodations.domain.repository.AccommodationsRepository
import com.obvavan.mobile.features.accommodations.domain.usecase.GetAccommodationDetailsUseCase
import com.obvavan.mobile.features.accommodations.domain.usecase.GetAccommodationDetailsUseCaseImpl
import com.obvavan.mobile.features.accommodations.domain.usecase.GetAccommodationsUseCase
import com.obvavan.mobile.features.accommodations.domain.usecase.GetAccommodationsUseCaseImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

val accommodationModule = module {

    // A factory builds a new repository on every injection. The cache is looked up by the
    // "accommodationsCache" qualifier, which must match its declaring binding.
    factory<AccommodationsRepository> {
        AccommodationsRepositoryImpl(
            accommodationsCache = get(named("accommodationsCache")),
            accommodationsRemoteDataSource = get(),
            accommodationsLocalDataSource = get()
        )
    }

    // UseCases

    factory<GetAccommodationsUseCase> {
        // get() resolves the repository factory above, so each use case receives a fresh
        // repository.
        GetAccommodationsUseCaseImpl(get())
    }

    factory<GetAccommodationDetailsUseCase> {
        GetAccommodationDetailsUseCaseImpl(get())
    }
}
