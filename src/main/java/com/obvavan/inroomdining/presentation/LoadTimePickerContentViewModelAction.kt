/*
 * Stateless data view-model action asking for the time picker's content, shared as one instance.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.DataViewModelAction

object LoadTimePickerContentViewModelAction : DataViewModelAction
