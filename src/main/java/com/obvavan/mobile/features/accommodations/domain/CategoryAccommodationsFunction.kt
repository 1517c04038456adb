/*
 * Builds the Rx chains that load accommodations category by category, with kind choosing the step.
 * Kind 0 takes the category list, runs one kind-1 instance per category and turns the collected
 * pairs into AccommodationData through SwitchDispatchFunction. Any other kind fetches one
 * category's accommodations from the use case's repository, maps them, and pairs the result with
 * that category on the io scheduler.
 */
package com.obvavan.mobile.features.accommodations.domain

import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.mobile.datamodule.data.userData.mapper.SwitchDispatchFunction
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.AccommodationCategory
import io.reactivex.Observable
import io.reactivex.Single

class CategoryAccommodationsFunction(
    private val useCase: GetAccommodationListUseCase,
    private val propertyId: String,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (this.kind) {
            0 -> { // loads the accommodations of every category, one category after another
                // concatMapSingle subscribes to each category's Single only after the previous one
                // completes, so for categories [A, B] the list is [(A, ...), (B, ...)].
                var categoriesSingle = Observable.fromIterable(p as List<AccommodationCategory>)
                    .concatMapSingle {
                        CategoryAccommodationsFunction(this.useCase, this.propertyId, 1).invoke(it) as Single<Pair<*, *>>
                    }.toList()
                var mapped = categoriesSingle.map { SwitchDispatchFunction(10).invoke(it) }
                return mapped.map { SwitchDispatchFunction(this.useCase, 11).invoke(it) as AccommodationData }
            }

            else -> { // loads the accommodations of a single category and pairs them with it
                // p must be a single AccommodationCategory here, or the cast throws.
                var category = p as AccommodationCategory
                var repository = useCase.accommodationRepository
                var accommodationsOfCategory = repository.getAccommodationsOfCategory(propertyId, category.id)
                var uiAccommodations = accommodationsOfCategory
                    .map { SwitchDispatchFunction(useCase, 12).invoke(it)!! }
                    .map { CategoryPairFunction(category, 0).invoke(it)!! }
                var categoryPair = uiAccommodations.map { CategoryPairFunction(category, 1).invoke(it) as Pair<*, *> }
                // The provider must be a SchedulersProviderImpl; any other implementation makes
                // this cast throw ClassCastException.
                return categoryPair.subscribeOn((useCase.schedulersProvider as SchedulersProviderImpl).ioScheduler())
            }
        }
    }
}
