/*
 * Fieldless singleton DataViewModelAction; every use shares one instance.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.DataViewModelAction

object GetCartDataViewModelAction : DataViewModelAction
