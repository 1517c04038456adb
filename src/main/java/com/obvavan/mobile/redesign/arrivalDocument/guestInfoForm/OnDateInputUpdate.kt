/*
 * An ActivityAction carrying the new DateTime for the date input identified by id.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import com.obvavan.core.presentation.ActivityAction

import org.joda.time.DateTime

data class OnDateInputUpdate(val id: String, val newValue: DateTime) : ActivityAction
