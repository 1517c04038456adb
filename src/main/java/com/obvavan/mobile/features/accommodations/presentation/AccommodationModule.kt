/*
 * Registers the accommodation feature with Koin. The use case and adapter are built fresh for each
 * request. The view model is scoped to its owner. One RecycledViewPool is shared under a named
 * qualifier.
 */
package com.obvavan.mobile.features.accommodations.presentation

import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.features.accommodations.domain.GetAccommodationListUseCase
import com.obvavan.mobile.features.accommodations.domain.mapper.AccommodationsToUiAccommodationsMapper
import com.obvavan.mobile.features.accommodations.presentation.recycleview.AccommodationsAdapter
import com.obvavan.mobile.features.accommodations.presentation.recycleview.AccommodationsViewHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val accommodationModule = module {

    // UseCases

    factory {
        // The mapper object is passed directly instead of being resolved, so it needs no Koin
        // definition.
        GetAccommodationListUseCase(get(), AccommodationsToUiAccommodationsMapper, get())
    }

    viewModel {
        // The fifth argument is the subject registered under the item-click name. The others
        // resolve by type, so each type needs exactly one matching definition.
        AccommodationsFsViewModel(get(), get(), get(), get(), get(named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")), get())
    }

    // One pool shared by every nested accommodations list.
    single(named(AccommodationsViewHolder.RECYCLED_VIEW_POOL_ACCOMMODATIONS)) { RecyclerView.RecycledViewPool() }

    // A factory gives each caller a new adapter, so no two lists share one.
    factory { AccommodationsAdapter() }
}
