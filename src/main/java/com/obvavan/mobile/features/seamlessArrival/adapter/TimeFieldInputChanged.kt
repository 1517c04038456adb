/*
 * Action that carries a time row's item id and the picked time as a DateTime.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import org.joda.time.DateTime

data class TimeFieldInputChanged(val itemId: String, val time: DateTime) : ClickAction
