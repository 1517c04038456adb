/*
 * Registers the hotel feature's mappers, use cases, view models and list adapter with Koin. Every
 * entry except ResidenceLegalModalViewModel is a factory, so each injection gets a fresh instance
 * and nothing is shared between injections. The small mappers feed HotelToUiHotelMapper, which in
 * turn is handed to LoadPropertyUseCase. Repositories, the logger and the schedulers are not
 * defined here, so they must be resolvable from other modules loaded into the same graph.
 */
package com.obvavan.mobile.features.hotel

import com.obvavan.mobile.features.hotel.domain.HotelToUiHotelMapper
import com.obvavan.mobile.features.hotel.domain.LoadPropertyGalleryUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.hotel.domain.ToHotelAmenitiesMapper
import com.obvavan.mobile.features.hotel.domain.ToHotelContactMapper
import com.obvavan.mobile.features.hotel.domain.ToHotelInfoPageMapper
import com.obvavan.mobile.features.hotel.domain.ToUiFeaturedAccommodationMapper
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.dsl.viewModel
import com.obvavan.mobile.features.hotel.presentation.AboutHotelFsViewModel
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.GetResidenceLegalModalUseCase
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.ResidenceLegalModalViewModel
import com.obvavan.mobile.features.hotel.presentation.recycleview.HotelAdapter

val hotelModule: Module = module {

    factory {
        ToHotelContactMapper()
    }

    factory {
        ToHotelAmenitiesMapper()
    }

    factory {
        ToHotelInfoPageMapper()
    }

    // The base URL is looked up by the qualifier "STRING_BASE_IMAGE_URL". A String definition
    // under that name must exist, or creating this mapper fails when it is resolved.
    factory {
        ToUiFeaturedAccommodationMapper(
            baseImageUrl = get(named("STRING_BASE_IMAGE_URL"))
        )
    }

    // Each get() is resolved by the parameter's type. The contact and info-page mappers are still
    // resolved and passed, even though the mapper does not keep them.
    factory {
        HotelToUiHotelMapper(
            textRepository = get(),
            hotelContactMapper = get(),
            hotelAmenitiesMapper = get(),
            hotelInfoPageMapper = get(),
            toUiFeaturedAccommodationMapper = get()
        )
    }

    // mapper = get() resolves to the HotelToUiHotelMapper factory above. The propertyCache
    // parameter is typed PropertyRepository, so the property repository binding fills it.
    factory {
        LoadPropertyUseCase(
            logger = get(),
            schedulersProvider = get(),
            reservationRepository = get(),
            propertyCache = get(),
            userRepository = get(),
            mapper = get()
        )
    }

    factory {
        LoadPropertyGalleryUseCase(
            schedulersProvider = get(),
            domainGalleryItemsToUiGalleryItemsMapper = get(),
            propertyRepository = get(),
            textRepository = get()
        )
    }

    // Eight positional get() calls, each resolved by the type of the constructor parameter in that
    // position.
    factory { AboutHotelFsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { GetResidenceLegalModalUseCase(get(), get()) }
    // Unlike the factory entries, viewModel ties the instance to its owner's ViewModel lifecycle.
    viewModel { ResidenceLegalModalViewModel(get()) }
    factory { HotelAdapter() }
}
