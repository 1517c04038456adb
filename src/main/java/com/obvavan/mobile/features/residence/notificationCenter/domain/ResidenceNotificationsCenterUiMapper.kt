/*
 * Holds a date-time formatter and a text repository as properties; the class declares no methods.
 */
package com.obvavan.mobile.features.residence.notificationCenter.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

public class ResidenceNotificationsCenterUiMapper public constructor(
  val timeFormatter: DateTimeFormatter,
  val textProvider: TextRepository,
)
