/*
 * Builds the dining-option page of a table reservation and keeps it in a state flow for the UI.
 * loadData runs in viewModelScope: it reads texts through the mapper's repository, reformats the
 * chosen date, turns each experience and its add-ons into UI items, appends a standard option and
 * publishes a SuccessState. onExperienceSelected and onAddOnQuantityChanged then copy that model
 * with new values, and neither does anything before a SuccessState exists. onContinue hands a
 * content snapshot to ReserveTableActionRunnable.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.lifecycle.viewModelScope
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.kmp.features.slr.model.response.Experience
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ReserveTableDiningOptionViewModel(
    private val mapper: ReserveTableDiningOptionMapper
) : BaseBindingViewModel() {

    fun loadData(
        reserveTableRequest: ReserveTableRequest,
        experiences: List<Experience>,
        restaurant: Restaurant?
    ) {
        // All of the work below runs in one coroutine, and uiState stays LoadingState until the
        // assignment at the end of this block.
        viewModelScope.launch {
            val reservationRequest = reserveTableRequest
            val repo = mapper.textRepository

            val pageTitle = repo.getText(
                "seamlessReservation",
                "reserveTable"
            )

            val restaurantName = restaurant?.name.orEmpty()

            // selectedDate is parsed with the short pattern and reformatted with the weekday-first
            // pattern. The cast throws ClassCastException if the injected formatter is not a
            // DateTimeFormatterImpl.
            val formatter = mapper.dateTimeFormatter as DateTimeFormatterImpl
            val date = formatter
                .formatDateTime(
                    "EEE, MMM d, yyyy",
                    formatter.parseDateTimeWithPattern(reservationRequest.selectedDate, "MMM d, YYYY")
                )

            val time = reservationRequest.selectedTimeSlot
            val seatingType = reservationRequest.selectedSeatingType
            val numberOfGuests = reservationRequest.numberOfGuests

            // Exactly one guest uses the singular text, with only the seating type filled in. Any
            // other count, zero included, fills both placeholders of the plural text. Both results
            // are lowercased.
            val guests = if (numberOfGuests.toInt() == 1)
                    repo.getText(
                        "seamlessReservation",
                        "guestSummaryPerson",
                        "{seatingType}",
                        seatingType
                    )
                        .lowercase()
                else
                    repo.getText(
                        "seamlessReservation",
                        "guestSummaryPeople",
                        mapOf(
                            "{numberOfGuests}" to numberOfGuests,
                            "{seatingType}" to seatingType
                        )
                    )
                        .lowercase()

            val selectDiningOptionText=  repo.getText(
                "seamlessReservation",
                "selectDiningOption"
            )

            val standardReservationTitle = repo.getText(
                "seamlessReservation",
                "standardReservation"
            )

            val diningExperies =  repo.getText(
                "seamlessReservation",
                "diningExperience"
            )

            val poweredBy = repo.getText(
                "seamlessReservation",
                "poweredBy"
            )

            val continueText = repo.getText("global", "continue")

            val updateText = repo.getText("global", "update")

            val selectedOptionId = reservationRequest.selectedExperienceId
            // Gives the name of the experience whose id string equals the selected id. It is empty
            // when nothing matches, which includes the standard option, since that option is not
            // in experiences.
            val selectedExperienceName = experiences
                .find { it.experienceId.toString() == selectedOptionId }
                ?.name
                .orEmpty()

            // Adds an option with the fixed id "standard" and no price or add-ons, so choosing it
            // never shows the add-on section.
            val standardOption = DiningExperienceItem(
                id = "standard",
                title = repo.getText("seamlessReservation", "standardReservation"),
                description = "",
                priceText = "",
                pricePerText = "",
                addOns = emptyList()
            )

            val apiOptions = experiences.map { experience ->
                val experienceId = experience.experienceId.toString()
                val experienceName = experience.name
                val description = experience.description
                val currencyCode = experience.pricePerCover?.currencyCode.orEmpty()
                val amount = experience.pricePerCover?.amount.orEmpty()
                // With no pricePerCover, both parts are empty and the text is a single space.
                val price = "$currencyCode $amount"
                val pricePer: String = repo.getText(
                    "seamlessReservation",
                    "perPerson"
                )

                // Add-ons from every group are flattened into one list in group order. A missing
                // price counts as amount 0.0, and a missing limit counts as 0.
                val uiAddOns = experience.addOns.groups.flatMap { it.items }.map { addOn ->
                    val rawAmount = addOn.pricePerItem?.amount.orEmpty().toDoubleOrNull() ?: 0.0
                    val currency = addOn.pricePerItem?.currencyCode.orEmpty()
                    // Unparseable or zero amounts are shown as given, next to the currency
                    val addOnPrice =
                        if (rawAmount > 0)
                            "$currency ${String.format("%.2f", rawAmount)}"
                        else
                            if (currency.isNotEmpty())
                                "$currency ${addOn.pricePerItem?.amount.orEmpty()}"
                            else
                                ""

                    val perPerson: String = repo.getText(
                        "seamlessReservation",
                        "perPerson"
                    )

                    UiAddOnItem(
                        id = addOn.id.orEmpty(),
                        name = addOn.name.orEmpty(),
                        description = addOn.description.orEmpty(),
                        priceText = addOnPrice,
                        pricePerText = perPerson,
                        maxPerReservation = addOn.maxPerReservation ?: 0,
                        amount = rawAmount,
                        currencyCode = currency
                    )
                }

                DiningExperienceItem(
                    id = experienceId,
                    title = experienceName,
                    description = description,
                    priceText = price,
                    pricePerText = pricePer,
                    addOns = uiAddOns
                )
            }

            // The standard reservation is always listed last, after the API experiences in their
            // given order.
            val diningOptions = (apiOptions + standardOption)

            val selected: String = repo.getText(
                "seamlessReservation",
                "selected"
            )

            val select: String = repo.getText(
                "seamlessReservation",
                "select"
            )

            val selectAddons: String = repo.getText(
                "seamlessReservation",
                "selectAddons"
            )

            // Quantities are rekeyed from add-on objects to their ids. If two items share an id,
            // associate keeps the later entry.
            val uiQuantities = reservationRequest.addOnQuantities
                .entries.associate { (item, qty) -> item.id to qty }

            // showAddOns starts true only when the selected id matches an option that has add-ons,
            // which is the same rule onExperienceSelected applies later.
            val uiModel = UiSelectDiningOptionContent(
                title = pageTitle,
                restaurantName = restaurantName,
                dateText = date,
                timeText = time,
                guestsAndSeatingText = guests,
                sectionTitle = selectDiningOptionText,
                standardReservationText = standardReservationTitle,
                diningExperienceLabel = diningExperies,
                experiences = diningOptions,
                poweredByText = poweredBy,
                continueButtonText = continueText,
                updateText = updateText,
                selectedExperienceId = selectedOptionId,
                selectedExperienceName = selectedExperienceName,
                selectedText = selected,
                selectText = select,
                addOnsSectionTitle = selectAddons,
                showAddOns = diningOptions.any { it.id == selectedOptionId && it.addOns.isNotEmpty() },
                addOnQuantities = uiQuantities,
                isLoading = false
            )

            // Replaces whatever state was there, so calling loadData again rebuilds the whole
            // model and drops any selections or quantities changed since.
            mutableUiState.value = ReserveTableExperienceUiState.SuccessState(uiModel)
        }
    }


    /**
     * Starts in LoadingState until loadData publishes. uiState below exposes the same flow as
     * read-only.
     */
    val mutableUiState = MutableStateFlow<ReserveTableExperienceUiState>(ReserveTableExperienceUiState.LoadingState)
    val uiState: StateFlow<ReserveTableExperienceUiState> = mutableUiState

    /** Marks the experience as chosen; the add-ons shown follow the selection. */
    fun onExperienceSelected(experienceId: String) {
        // Nothing happens unless a SuccessState is showing. An id that is not among the
        // experiences is still stored, with an empty name and add-ons hidden.
        val current = (mutableUiState.value as? ReserveTableExperienceUiState.SuccessState)?.uiModel ?: return
        val selected = current.experiences.find { it.id == experienceId }
        mutableUiState.value = ReserveTableExperienceUiState.SuccessState(
            current.copy(
                selectedExperienceId = experienceId,
                selectedExperienceName = selected?.title.orEmpty(),
                showAddOns = selected?.addOns?.isNotEmpty() == true
            )
        )
    }

    /** Stores the add-on's quantity, never below zero. */
    fun onAddOnQuantityChanged(addOnId: String, quantity: Int) {
        // Adding the pair replaces any earlier quantity for that id. For example, -3 is stored as
        // 0, and a later 2 overwrites it.
        val current = (mutableUiState.value as? ReserveTableExperienceUiState.SuccessState)?.uiModel ?: return
        mutableUiState.value = ReserveTableExperienceUiState.SuccessState(
            current.copy(addOnQuantities = current.addOnQuantities + (addOnId to quantity.coerceAtLeast(0)))
        )
    }

    /**
     * Confirms the experience of content (ReserveTableActionRunnable's last branch): an experience
     * with add-ons first shows them, the next call confirms it.
     */
    fun onContinue(content: UiSelectDiningOptionContent) {
        // Wraps the passed content in a new SuccessState instead of reading mutableUiState. It
        // then invokes the runnable at once, with two empty lambdas and the argument 4.
        ReserveTableActionRunnable(this, ReserveTableExperienceUiState.SuccessState(content), {}, {}, 4)()
    }

}
