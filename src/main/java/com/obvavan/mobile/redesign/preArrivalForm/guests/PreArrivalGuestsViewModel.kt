/*
 * Builds and maintains the guest-form state for the pre-arrival guests screen. loadGuests is the
 * entry point: it takes previously entered guests or, failing that, the reservation's guest
 * counts, and turns them into numbered adult and child forms in guests. It then publishes a
 * UiState.Success that wraps them. updateGuest, removeChildGuest and addChildGuest change guests
 * and re-publish through publishGuests, which does nothing until a Success state exists. Guest 1
 * is the reservation holder, shown as a name rather than a form, so form numbers start at 2.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.obvavan.mobile.datamodule.data.db.enums.ReservationGuestType.ADULT
import com.obvavan.mobile.datamodule.data.db.enums.ReservationGuestType.UNDER_21
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalSelectedData
import java.util.Calendar

class PreArrivalGuestsViewModel(
    val textProvider: TextRepository
) : ViewModel() {

    private val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Birth-year choices for child forms, newest first: if the current year is Y, the list runs Y,
     * Y-1, down to Y-17, which is 18 entries.
     */
    val birthYears: List<String> = (currentYear downTo currentYear - CHILD_AGE).map { it.toString() }

    /**
     * Compose-observable state read by the screen; each change assigns a new value so observers
     * see it.
     */
    var uiState: UiState by mutableStateOf<UiState>(UiState.Loading)

    var guests: List<UiPreArrivalGuest> = emptyList()


    fun loadGuests(
        isOpenedFromEdit: Boolean,
        preArrivalPreferences: PreArrivalPreferences,
        domainReservation: DomainReservation,
        preArrivalSelectedData: PreArrivalSelectedData
    ) {
        uiState = UiState.Loading

        // Guests selected earlier in this flow take priority over those stored in the preferences.
        // Only a null selection falls back; an empty selection does not, and it then leads to the
        // count-based branch below.
        val preSelectedGuests = preArrivalSelectedData.additionalGuests
            ?: preArrivalPreferences.guests
        val guestCountList = domainReservation.guestCountList

        if (!preSelectedGuests.isNullOrEmpty()) {
            // Only guest-created adults become forms, numbered from 2 in list order; their stored
            // id and names prefill the form, and a null id becomes an empty string.
            val preSelectedAdults =
                preSelectedGuests.filter { it.createdByGuest && !it.safIsChild }.mapIndexed { i, item ->
                    val guestNumber = i + 2
                    UiPreArrivalGuest.UiPreArrivalAdultGuest(
                        label = "${textProvider.getText("preArrival", "guest")} $guestNumber (${textProvider.getText("preArrival", "adult")})",
                        guestId = item.guestId.orEmpty(),
                        firstNameHint = textProvider.getText("preArrival", "firstName"),
                        firstName = item.firstName,
                        lastNameHint = textProvider.getText("preArrival", "lastName"),
                        lastName = item.lastName,
                        createdByGuest = item.createdByGuest
                    )
                }

            val adultsCount = preSelectedGuests.filter { it.createdByGuest && !it.safIsChild }.size
            // Adults on the reservation that are not listed yet, without the reservation holder
            val fromReservationAdultsCount =
                guestCountList.filter { listOf(ADULT, UNDER_21).contains(it.type) }
                    .fold(0) { acc, guest ->
                        acc + guest.count
                    } - adultsCount - 1

            // Tops up with blank adult forms for reservation adults not yet listed. Example: ADULT
            // 2 and UNDER_21 1 give 3; minus 1 listed adult and the holder leaves 1 form, numbered
            // 1+1+1 = guest 3. A count of zero or below gives an empty range and no forms.
            val adultsFromReservation = (1..fromReservationAdultsCount).map { index ->
                getAdultGuest(index + adultsCount + 1)
            }

            val allAdults = preSelectedAdults + adultsFromReservation
            // Children are numbered after every adult form: with two adult forms, the first child
            // is guest 0+2+2 = 4.
            val childrenNumberStartAt = allAdults.size
            val preSelectedChildren =
                preSelectedGuests.filter { it.safIsChild && it.createdByGuest }
                    .mapIndexed { i, item ->

                        val guestNumber = i + childrenNumberStartAt + 2
                        UiPreArrivalGuest.UiPreArrivalChildGuest(
                            label = "${textProvider.getText("preArrival", "guest")} $guestNumber (${
                                textProvider.getText(
                                    "preArrival",
                                    "child"
                                )
                            })",
                            guestId = item.guestId.orEmpty(),
                            remove = textProvider.getText("preArrival", "removeChild"),
                            firstNameHint = textProvider.getText("preArrival", "firstName"),
                            firstName = item.firstName,
                            ageHint = textProvider.getText("preArrival", "birthYear"),
                            age = item.age,
                            options = birthYears,
                            createdByGuest = item.createdByGuest
                        )
                    }
            guests = allAdults + preSelectedChildren
        } else {
            // With no earlier guests there is one blank adult form per ADULT or UNDER_21 seat,
            // numbered by a running counter. Example: ADULT 2 and UNDER_21 1 make guests 2, 3 and
            // 4; dropLast then removes guest 4, leaving two forms.
            var guestNumber = 2
            guests = guestCountList.flatMap {
                when (it.type) {
                    ADULT, UNDER_21 -> {
                        (1..it.count)
                            .map {
                                getAdultGuest(guestNumber++)
                            }
                    }

                    else -> emptyList()
                }

                // Exclude all other guest types
            }.dropLast(1) // One form less over all entries: the reservation holder has none
        }
        // The reservation holder is the first stored guest not created by the guest; its name
        // fills the holder line.
        val primaryGuest = preArrivalPreferences.guests?.firstOrNull { !it.createdByGuest }
        val uiPreArrivalGuests = UiPreArrivalGuests(
            title = textProvider.getText("preArrival", "guests"),
            description = textProvider.getText("preArrival", "provideGuestInfo"),
            mainGuestDescription = textProvider.getText("preArrival", "guest") + " 1" + " (" + textProvider.getText(
                "preArrival",
                "resHolder"
            ) + ")",
            mainGuestLabel = (textProvider.getText("preArrival", "guestName") + "*")
                .uppercase(),
            mainGuestFullName = primaryGuest?.firstName + " " + primaryGuest?.lastName,
            backCta = textProvider.getText("global", "back"),
            saveCta = if (isOpenedFromEdit) textProvider.getText("global", "update") else textProvider.getText(
                "global",
                "save"
            ),
            guests = guests,
            addChildCta = textProvider.getText("preArrival", "addChild"),
            showAddChild = canAddChildGuest(guests)
        )
        uiState = UiState.Success(uiPreArrivalGuests)
    }

    /**
     * The handlers change the guest in place before sending it, so the list already holds the
     * new values; the entry is matched by instanceId and the state re-published.
     */
    fun updateGuest(guest: UiPreArrivalGuest) {
        // An unknown instanceId leaves the list as it was, but the state is still re-published.
        guests = guests.map { if (it.instanceId == guest.instanceId) guest else it }
        publishGuests()
    }

    /** Removes the child form and renumbers the remaining children after the adults. */
    fun removeChildGuest(guest: UiPreArrivalGuest) {
        guests = guests.filterNot { it.instanceId == guest.instanceId }
        // Renumbering keeps the children consecutive: with two adult forms, the remaining children
        // become guests 4, 5 and so on. Labels are changed on the existing objects, so their
        // instanceIds stay valid.
        val adultsCount = guests.count { it is UiPreArrivalGuest.UiPreArrivalAdultGuest }
        guests.filterIsInstance<UiPreArrivalGuest.UiPreArrivalChildGuest>().forEachIndexed { i, child ->
            child.label = childLabel(adultsCount + i + 2)
        }
        publishGuests()
    }

    /** Appends a blank child form, numbered after every guest already listed. */
    fun addChildGuest() {
        // Guards the child limit here as well as through showAddChild.
        if (!canAddChildGuest(guests)) return
        // The new form takes the next number after all listed guests: three forms so far give
        // guest 3+2 = 5.
        guests = guests + UiPreArrivalGuest.UiPreArrivalChildGuest(
            label = childLabel(guests.size + 2),
            guestId = "",
            remove = textProvider.getText("preArrival", "removeChild"),
            firstNameHint = textProvider.getText("preArrival", "firstName"),
            firstName = "",
            ageHint = textProvider.getText("preArrival", "birthYear"),
            age = 0,
            options = birthYears,
            createdByGuest = true
        )
        publishGuests()
    }

    private fun publishGuests() {
        // Before loadGuests has published Success there is nothing to copy, so changes are kept in
        // guests but not shown.
        val state = uiState as? UiState.Success ?: return
        uiState = UiState.Success(
            state.uiPreArrivalGuests.copy(guests = guests, showAddChild = canAddChildGuest(guests))
        )
    }

    private fun childLabel(guestNumber: Int): String =
        "${textProvider.getText("preArrival", "guest")} $guestNumber (${textProvider.getText("preArrival", "child")})"

    private fun getAdultGuest(guestNumber: Int): UiPreArrivalGuest.UiPreArrivalAdultGuest =
        UiPreArrivalGuest.UiPreArrivalAdultGuest(
            label = "${textProvider.getText("preArrival", "guest")} $guestNumber (${
                textProvider.getText(
                    "preArrival",
                    "adult"
                )
            })",
            guestId = "",
            firstNameHint = textProvider.getText("preArrival", "firstName"),
            firstName = "",
            lastNameHint = textProvider.getText("preArrival", "lastName"),
            lastName = "",
            createdByGuest = true
        )


    /**
     * Only child forms count toward the limit; with MAX_CHILDREN_COUNT at 5, four children still
     * allow one more.
     */
    private fun canAddChildGuest(guests: List<UiPreArrivalGuest>): Boolean {
        val numberOfChildren = guests.filterIsInstance<UiPreArrivalGuest.UiPreArrivalChildGuest>()
        return numberOfChildren.size < MAX_CHILDREN_COUNT
    }

    companion object {
        private const val MAX_CHILDREN_COUNT = 5
        /**
         * The oldest birth year offered is the current year minus this value.
         */
        private const val CHILD_AGE = 17
    }

}
