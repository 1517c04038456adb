/*
 * Data view-model action requesting section content for one outlet code.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.DataViewModelAction

data class LoadSectionViewModelAction(val irdOutletCode: String) : DataViewModelAction
