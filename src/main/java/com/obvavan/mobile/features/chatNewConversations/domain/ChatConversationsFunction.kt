/*
 * Wraps one untyped list and exposes lambdas that each read that list as a different element type:
 * properties for residence lookup, reservation filtering and wrapping into LoadedProperties;
 * sections for a two-column Compose grid; icons for a membership test; and errors for a Compose
 * list. The caller must build the instance with a list of the type the chosen member reads,
 * because the casts on the generic list are unchecked and a wrong element type only fails when an
 * element is used. PropertyFilterFunction builds one from a property list to filter reservations.
 */
package com.obvavan.mobile.features.chatNewConversations.domain

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.daysUntilReservationEnd
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.fragments.global.icon.IconItem
import com.obvavan.mobile.fragments.global.icon.IconItemRow
import com.obvavan.mobile.fragments.global.icon.Section
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.obvavan.mobile.fragments.globalSettings.ProcessError
import com.obvavan.mobile.fragments.globalSettings.ErrorItem
import com.obvavan.mobile.search.domain.model.LoadedProperties

class ChatConversationsFunction (
    val list: List<Any>
) {

    /**
     * Removes duplicate owned entries by propertyCode, keeping the first one. It drops entries
     * whose code is not in the list and copies the name from the matching property. For owned
     * codes A, A, B and a list holding only A named Villa, the result is one A entry named Villa.
     */
    val getAvailableResidencesFunction : DomainUser.() -> List<DomainPropertyOwned> = {
        val reservationsForDisplay: List<DomainPropertyOwned> = ownedProperties.distinctBy { it.propertyCode }
        val availableResidences = reservationsForDisplay.mapNotNull { myResidences ->
            (list as List<DomainProperty>).find { myResidences.propertyCode == it.propertyCode }?.let {
                myResidences.copy(
                    propertyName = it.name
                )
            }
        }.sortedWith(AvailableResidenceComparator())
            availableResidences
    }

    val hotelsFilterFunction : List<DomainReservation>.() -> List<DomainReservation> = {
        filter { reservation ->
            (list as List<DomainProperty>).find { reservation.propertyCode == it.propertyCode } != null
        }
    }

    val sectionedGridContent : LazyListScope.() -> Unit = {
        for (section in list as List<Section>) {
            item {
                Text(section.label)
            }
            // Icons are laid out two per row
            items(section.items.chunked(2)) { rowItems ->
                Row { rowItems.forEach { IconItemRow(it) } }
            }
        }
    }

    /**
     * Two icons match when their iconName is the same; no other field is compared.
     */
    val isIconInList : (IconItem) -> Boolean = { item ->
        (list as List<IconItem>).find { it.iconName == item.iconName } != null
    }

    val errorsContent : LazyListScope.() -> Unit = {
        items(list) { error ->
            ErrorItem(Modifier, error as ProcessError)
        }
    }

    // A reservation whose end date cannot be evaluated counts as ended
    val isReservationNotEnded : (DomainReservation) -> Boolean = { reservation ->
        runCatching { reservation.daysUntilReservationEnd() >= 0 }.getOrDefault(false)
    }

    internal val toLoadedProperties : (List<DomainProperty>) -> LoadedProperties = {
        LoadedProperties(list as List<DomainProperty>, it)
    }
}
