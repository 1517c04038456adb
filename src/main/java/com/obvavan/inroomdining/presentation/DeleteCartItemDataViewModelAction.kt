/*
 * Marker action with no data, pushed when a cart item delete is clicked.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.DataViewModelAction

object DeleteCartItemDataViewModelAction : DataViewModelAction
