/*
 * Wraps a selected Joda DateTime value in an ActivityAction data class.
 */
package com.obvavan.mobile.features.ird.preference

import com.obvavan.core.presentation.ActivityAction
import org.joda.time.DateTime

data class IrdDateTimeSelected(val dateTime: DateTime) : ActivityAction
