/*
 * One email blast, timestamped with a Joda DateTime; isNew is its only mutable field and defaults
 * to true.
 */
package com.obvavan.mobile.datamodule.data.residential.emailBlasts.model

import androidx.annotation.Keep
import org.joda.time.DateTime

@Keep
data class ResiEmailBlast(
    val id: String,
    val title: String,
    val body: String,
    val submittedEmailTime: DateTime,
    var isNew: Boolean = true,
    val eventId: String? = null,
    val notificationType: String? = null,
    val documentInfo: DocumentInfo? = null
)
