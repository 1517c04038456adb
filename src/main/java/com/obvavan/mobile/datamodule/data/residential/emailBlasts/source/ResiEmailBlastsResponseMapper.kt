/*
 * Converts an email blasts response into the app model and drops any blast whose document has a
 * status that is neither missing nor "active". The public map filters and orders the blasts, and
 * the private overload parses timestamps and fills in field defaults.
 */
package com.obvavan.mobile.datamodule.data.residential.emailBlasts.source

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts.ResiEmailBlastResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts.ResiEmailBlastsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts.map
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.ResiEmailBlast
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.ResiEmailBlasts
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ResiEmailBlastsResponseMapper(
    private val formatter: DateTimeFormatter
) : Mapper<ResiEmailBlastsResponse, ResiEmailBlasts> {

    override fun map(item: ResiEmailBlastsResponse): ResiEmailBlasts {

        val filteredBlastsWithoutDocuments = item.emailBlasts?.filter { it.documentInfo == null }
            ?.map { map(it) } ?: listOf()

        val filteredBlastsWithActiveDocuments = item.emailBlasts?.filter {
            it.documentInfo != null && it.documentInfo?.status.let { status ->
                status == null || status == "active"
            }
        }?.map { blast -> map(blast) } ?: listOf()

        // Blasts with an active or status-less document come first, then blasts with no document.
        // A null emailBlasts list gives an empty result.
        return ResiEmailBlasts(filteredBlastsWithActiveDocuments + filteredBlastsWithoutDocuments)
    }

    private fun map(item: ResiEmailBlastResponse): ResiEmailBlast {

        val timestamp: DateTime = try {
            val dateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            // A null timestamp is passed on as empty text, which the parser rejects with
            // IllegalArgumentException, so every missing or malformed timestamp falls back to the
            // current time through DateTime().
            val parsableString = item.timestamp ?: ""
            dateTimeFormat.parseDateTime(parsableString)
        } catch (e: IllegalArgumentException) {
            DateTime()
        }

        // Missing id, title and body become empty strings. eventId and notificationType pass
        // through unchanged, and documentInfo is mapped only when it is present.
        return ResiEmailBlast(
            id = item.id ?: "",
            title = item.title ?: "",
            body = item.body ?: "",
            submittedEmailTime = timestamp,
            eventId = item.eventId,
            notificationType = item.notificationType,
            documentInfo = item.documentInfo?.map()
        )
    }
}
