/*
 * Koin module that wires the fitness feature. The three use cases and the adapter are factories,
 * so each injection creates a new instance. The three view models are registered through the
 * viewModel DSL. The use cases receive a base image URL string looked up by qualifier, and the
 * home and video detail view models receive a click subject looked up by qualifier. Those
 * qualified definitions must exist in the Koin graph, or resolution fails at runtime.
 */
package com.obvavan.mobile.features.fitness

import com.obvavan.mobile.features.fitness.bio.domain.LoadFitnessBioUseCase
import org.koin.dsl.module
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.mobile.features.fitness.bio.domain.UiFitnessBio
import com.obvavan.mobile.features.fitness.bio.presentation.FitnessBioFsViewModel
import com.obvavan.mobile.features.fitness.bio.presentation.model.FitnessBioUiModel
import com.obvavan.mobile.features.fitness.home.domain.LoadFitnessHomeUiItemsUseCase
import com.obvavan.mobile.features.fitness.home.presentation.FitnessHomeFsViewModel
import com.obvavan.mobile.features.fitness.home.presentation.recyclerView.FitnessAdapter
import com.obvavan.mobile.features.fitness.videodetail.domain.LoadFitnessVideoDetailUiItemsUseCase
import com.obvavan.mobile.features.fitness.videodetail.presentation.FitnessVideoDetailFsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named

val fitnessModule = module {
    factory { LoadFitnessBioUseCase(get(), get(named("STRING_BASE_IMAGE_URL")), get(), get()) }
    factory { LoadFitnessHomeUiItemsUseCase(get(), get(named("STRING_BASE_IMAGE_URL")), get(), get()) }
    factory { LoadFitnessVideoDetailUiItemsUseCase(get(), get(named("STRING_BASE_IMAGE_URL")), get(), get()) }
    viewModel { FitnessHomeFsViewModel(get(), get(named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")), get(), get(), get()) }
    viewModel { FitnessVideoDetailFsViewModel(get(), get(named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")), get(), get(), get()) }
    viewModel {
        // The bio view model starts from a placeholder bio with empty text and no links. Its
        // DefaultModelTransformer is built inline with its own resolved dependency.
        FitnessBioFsViewModel(FitnessBioUiModel(UiFitnessBio("", "", "", emptyList())), get(), get(), DefaultModelTransformer<FitnessBioUiModel>(get()), get())
    }
    factory { FitnessAdapter() }
}
