/*
 * Declares the Koin definitions for the gallery carousel. The mapper and the use case are
 * factories, so each request builds a new one. The view model is registered through Koin's
 * viewModel DSL.
 */
package com.obvavan.mobile.features.galleryCarousel

import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselFsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.mobile.features.galleryCarousel.domain.LoadGalleryCarouselUseCase
import com.obvavan.mobile.features.galleryCarousel.domain.mapper.DomainGalleryToUiGalleryCarouselItemMapper
import com.obvavan.mobile.features.galleryCarousel.presentation.model.GalleryCarouselUiModel
import org.koin.core.qualifier.named

val galleryCarouselModule = module {
    // The mapper receives the string registered under the STRING_BASE_IMAGE_URL qualifier and uses
    // it to build full image URLs.
    factory { DomainGalleryToUiGalleryCarouselItemMapper(get(named("STRING_BASE_IMAGE_URL"))) }
    // The three get() calls are resolved by type, in constructor order: repository, mapper, then
    // schedulers provider.
    factory { LoadGalleryCarouselUseCase(get(), get(), get()) }
    // Each view model starts from a default-constructed GalleryCarouselUiModel.
    viewModel { GalleryCarouselFsViewModel(GalleryCarouselUiModel(), logger = get(), schedulersProvider = get(), modelTransformer = DefaultModelTransformer<GalleryCarouselUiModel>(get()), loadGalleryCarouselUseCase = get()) }
}
