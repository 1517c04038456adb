/*
 * Field-free DataViewModelAction object, so all requests use a single instance.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.DataViewModelAction

object GetPropertyCodeDataViewModelAction : DataViewModelAction
