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

    /**
     * Year is read once at construction, so the list does not change while this ViewModel lives.
     */
    private val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * 18 entries, newest first: for year Y, Y, Y-1, …, Y-17.
     */
    val birthYears: List<String> = (currentYear downTo currentYear - CHILD_AGE).map { it.toString() }

    var uiState: UiState by mutableStateOf<UiState>(UiState.Loading)

    var guests: List<UiPreArrivalGuest> = emptyList()


    fun loadGuests(
        isEditMode: Boolean,
        preArrivalPreferences: PreArrivalPreferences,
        domainReservation: DomainReservation,
        preArrivalSelectedData: PreArrivalSelectedData
    ) {
        uiState = UiState.Loading

        // Only a null additionalGuests falls back to preferences; an empty list is kept and leads
        // to the else branch.
        val preSelectedGuests = preArrivalSelectedData.additionalGuests
            ?: preArrivalPreferences.guests
        val guestCountList = domainReservation.getGuestCountList()

        if (!preSelectedGuests.isNullOrEmpty()) {
            // Guest 1 is the reservation holder, so extra adults are numbered from 2.
            val preSelectedAdults =
                preSelectedGuests.filter { it.isCreatedByGuest && !it.isChild }.mapIndexed { i, item ->
                    val guestNumber = i + 2
                    UiPreArrivalGuest.UiPreArrivalAdultGuest(
                        label = "${textProvider.getText("preArrival", "guest")} $guestNumber (${textProvider.getText("preArrival", "adult")})",
                        guestId = item.id,
                        firstNameHint = textProvider.getText("preArrival", "firstName"),
                        firstName = item.firstName,
                        lastNameHint = textProvider.getText("preArrival", "lastName"),
                        lastName = item.lastName,
                        createdByGuest = item.isCreatedByGuest
                    )
                }

            // Only guest-created entries count; the holder is excluded here and again by the -1
            // below.
            val adultsCount = preSelectedGuests.filter { it.isCreatedByGuest && !it.isChild }.size
            // Adults on the reservation that are not listed yet, without the reservation holder
            val fromReservationAdultsCount =
                guestCountList.filter { listOf(ADULT, UNDER_21).contains(it.type) }
                    .fold(0) { acc, guest ->
                        acc + guest.count
                    } - adultsCount - 1

            // A zero or negative count gives an empty range, so no blank forms.
            val adultsFromReservation = (1..fromReservationAdultsCount).map { index ->
                getAdultGuest(index + adultsCount + 1)
            }

            val allAdults = preSelectedAdults + adultsFromReservation
            // Children are numbered after every adult: with 2 adults, the first child is guest 4.
            val childrenNumberStartAt = allAdults.size
            val preSelectedChildren =
                preSelectedGuests.filter { it.isChild && it.isCreatedByGuest }
                    .mapIndexed { i, item ->

                        val guestNumber = i + childrenNumberStartAt + 2
                        UiPreArrivalGuest.UiPreArrivalChildGuest(
                            label = "${textProvider.getText("preArrival", "guest")} $guestNumber (${
                                textProvider.getText(
                                    "preArrival",
                                    "child"
                                )
                            })",
                            guestId = item.id,
                            remove = textProvider.getText("preArrival", "removeChild"),
                            firstNameHint = textProvider.getText("preArrival", "firstName"),
                            firstName = item.firstName,
                            ageHint = textProvider.getText("preArrival", "birthYear"),
                            age = item.age,
                            options = birthYears,
                            createdByGuest = item.isCreatedByGuest
                        )
                    }
            guests = allAdults + preSelectedChildren
        } else {
            // No saved guests: blank adult forms only, children are added later by the user.
            var guestNumber = 2
            guests = guestCountList.flatMap {
                when (it.type) {
                    ADULT, UNDER_21 -> {
                        (1..<it.count)
                            .map {
                                getAdultGuest(guestNumber++)
                            }
                    }

                    else -> emptyList()
                }

                // Exclude all other guest types
            }
        }
        // The holder is the first preference guest not created by the guest.
        val primaryGuest = preArrivalPreferences.guests?.firstOrNull { !it.isCreatedByGuest }
        val uiPreArrivalGuests = UiPreArrivalGuests(
            title = textProvider.getText("preArrival", "guests"),
            subtitle = textProvider.getText("preArrival", "provideGuestInfo"),
            resHolderLabel = textProvider.getText("preArrival", "guest") + " 1" + " (" + textProvider.getText(
                "preArrival",
                "resHolder"
            ) + ")",
            primaryGuestLabel = (textProvider.getText("preArrival", "guestName") + "*")
                .uppercase(),
            primaryGuestName = primaryGuest?.firstName + " " + primaryGuest?.lastName,
            backCta = textProvider.getText("global", "back"),
            mainCta = if (isEditMode) textProvider.getText("global", "update") else textProvider.getText(
                "global",
                "save"
            ),
            guestsList = guests,
            addChildCta = textProvider.getText("preArrival", "addChild"),
            hasMoreChildren = canAddChildGuest(guests)
        )
        uiState = UiState.Success(uiPreArrivalGuests)
    }

    /**
     * Blank form for a guest not yet saved: empty id and names, marked guest-created.
     */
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
     * True while fewer than MAX_CHILDREN_COUNT child forms exist.
     */
    private fun canAddChildGuest(guests: List<UiPreArrivalGuest>): Boolean {
        val numberOfChildren = guests.filterIsInstance<UiPreArrivalGuest.UiPreArrivalChildGuest>()
        return numberOfChildren.size < MAX_CHILDREN_COUNT
    }

    companion object {
        private const val MAX_CHILDREN_COUNT = 5
        private const val CHILD_AGE = 17
    }

}
