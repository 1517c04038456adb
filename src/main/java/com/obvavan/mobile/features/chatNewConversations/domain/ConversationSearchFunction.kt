package com.obvavan.mobile.features.chatNewConversations.domain

import com.obvavan.mobile.extensions.data.stripDiacriticsAndSymbols
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.chatNewConversations.presentation.model.NewConversationsUiModel

import io.reactivex.Single

/**
 * [mode] 0 filters the model's conversations by its search query; any other mode
 * runs that search in a [Single] observed on the UI scheduler.
 */
class ConversationSearchFunction(
    private val filter: UiConversationFilter,
    private val mode: Int
) : Function1<NewConversationsUiModel, Any> {

    override fun invoke(uiModel: NewConversationsUiModel): Any {
        return when (mode) {
            0 -> {
                // The query and the sources are normalized alike before comparison. An empty
                // normalized query matches every item, since every string contains the empty
                // string.
                val normalizedText = uiModel.searchQuery.stripDiacriticsAndSymbols()
                val ownedProperties = uiModel.myResidences.filter { containsText(it.propertyName, normalizedText) }
                val reservations = uiModel.reservations.filter {
                    containsText(it.confirmationNumber, normalizedText) ||
                            containsText(it.propertyName, normalizedText) ||
                            containsText(it.propertyCity, normalizedText)
                }
                val properties = uiModel.properties.filter { containsText(it.name, normalizedText) || containsText(it.city, normalizedText) }

                // Sections appear as residences, reservations, then destinations; an empty section
                // is left out so no header shows without rows.
                mutableListOf<StringIdRecyclerItem>().apply {
                    if (ownedProperties.isNotEmpty()) addAll(filter.mapper.mapPropertiesOwned(ownedProperties))
                    if (reservations.isNotEmpty()) addAll(filter.mapper.mapReservations(reservations))
                    if (properties.isNotEmpty()) addAll(filter.mapper.mapProperties(properties))
                }
            }
            else -> Single.just(uiModel)
                .map { ConversationSearchFunction(filter, 0).invoke(it) }
                .observeOn(filter.schedulersProvider.mainThreadScheduler())
        }
    }

    /**
     * A case-insensitive substring test, so "par" finds "Paris".
     */
    private fun containsText(source: String, query: String): Boolean {
        return source.stripDiacriticsAndSymbols().contains(query, ignoreCase = true)
    }
}
