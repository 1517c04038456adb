/*
 * Koin module for the gallery feature: the use case gets four injected dependencies, the view
 * model gets a new GalleryUiModel and a typed DefaultModelTransformer, and a new adapter is
 * created for each request.
 */
package com.obvavan.mobile.features.gallery

import org.koin.core.module.Module
import org.koin.dsl.module
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.mobile.features.gallery.domain.LoadGalleryUseCase
import com.obvavan.mobile.features.gallery.presentation.GalleryFsViewModel
import com.obvavan.mobile.features.gallery.presentation.model.GalleryUiModel
import com.obvavan.mobile.features.gallery.presentation.recyclerview.GalleryAdapter
import org.koin.androidx.viewmodel.dsl.viewModel

val galleryModule: Module = module {
    factory { LoadGalleryUseCase(get(), get(), get(), get()) }
    viewModel { GalleryFsViewModel(GalleryUiModel(), get(), get(), DefaultModelTransformer<GalleryUiModel>(get()), get()) }
    factory { GalleryAdapter() }
}
