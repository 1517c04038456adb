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

/**
 * Every binding is a factory, so each get() builds a new instance and nothing here is shared
 * between callers.
 */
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

    // baseImageUrl must be supplied with parametersOf; a plain get() has no value to destructure
    // and Koin fails to resolve it.
    factory { (baseImageUrl: String) ->
        ToUiFeaturedAccommodationMapper(
            baseImageUrl = baseImageUrl
        )
    }

    // The same baseImageUrl is forwarded to the featured accommodation mapper, so both objects
    // from one resolution use one URL.
    factory { (baseImageUrl: String) ->
        HotelToUiHotelMapper(
            textRepository = get(),
            hotelContactMapper = get(),
            hotelAmenitiesMapper = get(),
            hotelInfoPageMapper = get(),
            toUiFeaturedAccommodationMapper = get { parametersOf(baseImageUrl) }
        )
    }

    // Callers must pass baseImageUrl here; it travels down to the mappers.
    factory { (baseImageUrl: String) ->
        LoadPropertyUseCase(
            logger = get(),
            schedulersProvider = get(),
            reservationRepository = get(),
            propertyCache = get(),
            userRepository = get(),
            mapper = get { parametersOf(baseImageUrl) }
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
}
