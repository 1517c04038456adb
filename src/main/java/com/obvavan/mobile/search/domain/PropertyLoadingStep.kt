/*
 * A function over a list whose step picks the branch. Step 0 filters through the use case, step 1
 * maps to UI rows and chains further stages, and any other step sorts with the region sorter.
 * Every branch returns a Single typed as Any, so callers must cast the result.
 */
package com.obvavan.mobile.search.domain

import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.features.bookingFlow.localNotification.ScreenRenderer
import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler
import com.obvavan.mobile.fragments.domain.CallbackAdapter
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuLambda
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.DispatchingFunction1

import io.reactivex.Observable

/**
 * useCase supplies the filter, mapper and region sorter through its public vals.
 */
internal class PropertyLoadingStep(
    val useCase: LoadPropertiesUseCase,
    val step: Int,
) : (List<*>) -> Any {

    /**
     * The casts are unchecked, so elements of the wrong type fail only when a later stage reads
     * them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: List<*>): Any {
        // Only 0 and 1 are special; every other value, negatives included, sorts.
        return when (step) {
            // filters the loaded properties
            0 -> useCase.propertyFilter(list as List<Property>)
            // maps the properties to UI properties and runs the following loading stages
            1 -> {
                // The original properties are kept and handed to the last stage together with the
                // mapped result.
                val properties = list as List<Property>
                // An empty list still emits one empty list from toList, so the later stages run
                // with no rows.
                Observable.fromIterable(properties)
                    .map(CallbackAdapter(UiStateActionHandler(useCase.propertyToUiPropertyMapper, 25), 23))
                    .toList()
                    .flatMap(CallbackAdapter(ServiceMenuLambda(useCase, 19), 16) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>)
                    .flatMap(CallbackAdapter(DispatchingFunction1(8, useCase, properties), 17) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>)
            }
            // sorts the regions
            else -> Observable.fromIterable(list)
                .sorted { region, other -> ScreenRenderer(useCase.regionSorter, 18).invoke(region, other) as Int }
                .toList()
        }
    }
}
