/*
 * Registers the care pages' objects with Koin. Every entry that is not a view model is a factory,
 * so each injection builds a fresh instance and nothing here is shared between screens. Koin
 * resolves each get() from the type of the constructor parameter it fills, using definitions from
 * this module or from other modules loaded with it. A type with no definition anywhere makes Koin
 * throw when the object is first requested.
 */
package com.obvavan.mobile.features.leadWithCare

import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareAdapter
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareFeaturedAdapter
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareFeaturedIconAdapter
import com.obvavan.mobile.features.leadWithCare.brand.domain.BrandCarePageMapper
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.PropertyCareAdapter
import com.obvavan.mobile.features.leadWithCare.faq.recyclerview.CareFaqAdapter
import com.obvavan.mobile.features.leadWithCare.faq.domain.CareFaqsPageMapper
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.CareFindServiceStateAdapter
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.FindHotelStatusAdapter
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationsAdapter
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.TravelAdvisoryAdapter
import com.obvavan.mobile.features.leadWithCare.property.domain.PropertyCarePageMapper
import com.obvavan.mobile.features.leadWithCare.findAvailability.domain.CareFindServiceStatePageMapper
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.FindHotelStatusPageMapper
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.domain.DestinationListPageMapper
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.domain.TravelAdvisoryPageMapper
import com.obvavan.mobile.features.leadWithCare.brand.domain.GetBrandContentUseCase
import com.obvavan.mobile.features.leadWithCare.faq.domain.GetCareFaqContentUseCase
import com.obvavan.mobile.features.leadWithCare.property.domain.GetPropertyCareUseCase
import com.obvavan.mobile.features.leadWithCare.findAvailability.domain.GetFindServiceStateUseCase
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.GetHotelStatusContentUseCase
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.SearchHotelStatusUseCase
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain.GetTravelFormContentUseCase
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain.GetTravelAdvisoryUseCase
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.domain.GetDestinationAdvisoryUseCase
import com.obvavan.mobile.features.leadWithCare.brand.BrandCareViewModel
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareViewModel
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqsViewModel
import com.obvavan.mobile.features.leadWithCare.findAvailability.CareFindServiceStateViewModel
import com.obvavan.mobile.features.leadWithCare.hotelStatus.FindHotelStatusViewModel
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.TravelFormViewModel
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.TravelDestinationsViewModel
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.DestinationAdvisoryViewModel

/**
 * The care pages: their adapters, page mappers, use cases and view models.
 */
val leadWithCareModule = module {
    // The adapters take no constructor arguments. Because they are factories, every list that
    // injects one gets its own instance, so one list's items never show up in another.
    factory { BrandCareAdapter() }
    factory { BrandCareFeaturedAdapter() }
    factory { BrandCareFeaturedIconAdapter() }
    factory { PropertyCareAdapter() }
    factory { CareFaqAdapter() }
    factory { CareFindServiceStateAdapter() }
    factory { FindHotelStatusAdapter() }
    factory { TravelDestinationsAdapter() }
    factory { TravelAdvisoryAdapter() }
    // The page mappers that call get() each depend on one other definition, while
    // CareFaqsPageMapper and DestinationListPageMapper are built with nothing.
    factory { BrandCarePageMapper(get()) }
    factory { CareFaqsPageMapper() }
    factory { PropertyCarePageMapper(get()) }
    factory { CareFindServiceStatePageMapper(get()) }
    factory { FindHotelStatusPageMapper(get()) }
    factory { DestinationListPageMapper() }
    factory { TravelAdvisoryPageMapper(get()) }
    // The number of get() calls on each line must match the constructor parameters that have no
    // default, so a constructor change also needs this line changed.
    factory { GetBrandContentUseCase(get(), get(), get()) }
    factory { GetCareFaqContentUseCase(get(), get(), get(), get()) }
    factory { GetPropertyCareUseCase(get(), get(), get()) }
    factory { GetFindServiceStateUseCase(get(), get()) }
    // Named arguments bind repo, mapper and schedulersProvider explicitly, so renaming those
    // constructor parameters breaks this line at compile time.
    factory { GetHotelStatusContentUseCase(repo = get(), mapper = get(), schedulersProvider = get()) }
    factory { SearchHotelStatusUseCase(get()) }
    factory { GetTravelFormContentUseCase() }
    factory { GetTravelAdvisoryUseCase(get()) }
    factory { GetDestinationAdvisoryUseCase(get(), get()) }
    // The viewModel definition keeps one instance per ViewModelStoreOwner, so it survives
    // configuration changes instead of being rebuilt on every injection like the factories above.
    viewModel { BrandCareViewModel(getContent = get(), eventsTracker = get(), analyticsManager = get()) }
    viewModel { PropertyCareViewModel(getContent = get(), eventsTracker = get(), analyticsManager = get()) }
    // Here get() is positional, but Koin infers each type from the parameter it fills, so argument
    // order does not matter as long as each type is defined somewhere.
    viewModel { CareFaqsViewModel(get()) }
    viewModel { CareFindServiceStateViewModel(get()) }
    viewModel { FindHotelStatusViewModel(get(), get(), get()) }
    viewModel { TravelFormViewModel(get(), get()) }
    viewModel { TravelDestinationsViewModel(get()) }
    viewModel { DestinationAdvisoryViewModel(get()) }
}
