package com.obvavan.inroomdining.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.inroomdining.presentation.adapter.IrdCategoryTitle
import com.obvavan.inroomdining.providers.otalio.IrdFilter
import io.reactivex.Single

/**
 * Builds the rows of each section's page: for every category that has items, a title row followed
 * by its items. With filters (dietary attribute ids), only items that carry every chosen attribute
 * are kept, and categories left empty are dropped.
 */
class LoadCategoryItemsUseCase(
    private val schedulersProvider: SchedulersProvider,
    private val inRoomDiningRepository: InRoomDiningRepository
) {
    operator fun invoke(
        sections: List<IrdSection>,
        filters: List<Any>
    ): Single<List<Pair<IrdSection, List<RecyclerItem>>>> = Single.fromCallable {
        val filterIds = filters.map { if (it is IrdFilter) it.id else it.toString() }.toSet()
        sections.map { section ->
            val rows = section.categories.flatMap { category ->
                val items = inRoomDiningRepository.getAvailableItems(section.outletCode, category.code)
                    .filter { item -> filterIds.all { id -> item.attributeList.any { it.id == id } } }
                if (items.isEmpty()) emptyList<RecyclerItem>()
                else listOf<RecyclerItem>(IrdCategoryTitle(category.code, category.name)) + items
            }
            Pair(section, rows)
        }
    }
        .subscribeOn(schedulersProvider.ioScheduler())
        .observeOn(schedulersProvider.mainThreadScheduler())
}
