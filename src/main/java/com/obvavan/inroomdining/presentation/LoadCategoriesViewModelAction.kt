/*
 * Data action requesting category items, carrying the filters to apply.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.DataViewModelAction

data class LoadCategoriesViewModelAction(val filters: List<Any>) :
    DataViewModelAction
