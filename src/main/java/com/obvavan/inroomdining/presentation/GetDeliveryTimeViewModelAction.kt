/*
 * Holds a Joda-Time order time in a ViewModelAction; data-class equality compares that time.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ViewModelAction

import org.joda.time.DateTime

data class GetDeliveryTimeViewModelAction(val orderTime: DateTime) : ViewModelAction
