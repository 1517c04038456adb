/*
 * Action with a row id and a Joda date; the date row sends midnight of the picked day in the
 * item's zone.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import org.joda.time.DateTime

data class DateFieldInputChanged(
    val itemId: String,
    val date: DateTime,
) : ClickAction
