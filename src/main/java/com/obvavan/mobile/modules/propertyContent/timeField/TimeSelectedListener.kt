/*
 * Callback that receives the rounded time after TimeFieldModule applies a pick.
 */
package com.obvavan.mobile.modules.propertyContent.timeField

import org.joda.time.DateTime

interface TimeSelectedListener {

    fun onItemAction(selectedTime: DateTime)
}
