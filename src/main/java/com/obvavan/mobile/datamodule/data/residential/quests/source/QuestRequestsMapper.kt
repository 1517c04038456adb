/*
 * Converts quest-request network responses into domain models, replacing every missing string with
 * an empty string and every missing count with zero. The top-level map walks each nested item, and
 * the item map parses its date and time.
 */
package com.obvavan.mobile.datamodule.data.residential.quests.source

import com.obvavan.core.extensions.formatDateTimeFromStrings
import com.obvavan.core.extensions.parseDateTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.activityManager.model.response.QuestRequestItemResponseWrapper
import com.obvavan.mobile.datamodule.data.activityManager.model.response.QuestRequestsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import com.obvavan.mobile.datamodule.data.residential.quests.model.QuestAttributes
import com.obvavan.mobile.datamodule.data.residential.quests.model.QuestRequestItem
import com.obvavan.mobile.datamodule.data.residential.quests.model.QuestRequestsWrapper
import org.joda.time.DateTime

class QuestRequestsMapper(private val formatter: DateTimeFormatter) :
    Mapper<QuestRequestsResponse, QuestRequestsWrapper> {
    override fun map(item: QuestRequestsResponse): QuestRequestsWrapper {
        // The values of questRequests are mapped in that collection's own order. A null
        // questRequests field skips this step and leaves the result null.
        val questRequestsWrapper = item.questRequests?.values?.map {
            map(it)
        }
        // A missing list becomes an empty wrapper, so callers never receive a null list.
        return QuestRequestsWrapper(questRequestsWrapper ?: emptyList())
    }

    fun map(item: QuestRequestItemResponseWrapper): QuestRequestItem {
        // The return inside apply exits this map function itself, so the QuestRequestItem built
        // there is the function's result.
        item.questRequests.apply {
            val formattedDate = requestDate ?: ""
            val formattedTime = requestTime ?: ""
            // Time is passed before date. If parsing yields null, for example when both strings
            // are empty, the current time is used, so requestDateTime is never null.
            val parsedTime = formatter.parseDateTime(formattedTime, formattedDate) ?: DateTime()

            return QuestRequestItem(
                status = status ?: "",
                masterRequestType = masterRequestType ?: "",
                requestSubtype = requestSubtype ?: "",
                displayDateTime = formatter.formatDateTimeFromStrings(formattedTime,
                    formattedDate
                ),
                requestDateTime = parsedTime,
                description = description ?: "",
                id = id ?: "",
                quantityQuest = quantityQuest ?: "",
                itemName = itemName ?: "",
                numberOfGuests = numberOfGuests ?: 0
            )
        }
    }

    /**
     * Returns null only when the input is null; otherwise missing type or url become empty
     * strings.
     */
    fun map(item: ResiAttributesResponse?): QuestAttributes? {
        item ?: return null
        return QuestAttributes(
            type = item.type ?: "",
            url = item.url ?: ""
        )
    }
}
