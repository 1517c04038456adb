package com.obvavan.mobile.features.galleryCarousel

import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselFsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val galleryCarouselModule = module {
    // The first argument is resolved by position as the UiModel; the rest are passed by name.
    viewModel { GalleryCarouselFsViewModel(get(), logger = get(), schedulersProvider = get(), modelTransformer = get()) }
}
