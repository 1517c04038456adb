/*
 * Loads an estimated price for a chosen experience option, turns it into a summary screen, and
 * sends the booking request when asked. setData asks the request use case for an estimate, sets
 * the shared request state, and builds a list of recycler rows. The rows are a label and value
 * pair for each field of each visible group, then a divider, a price breakdown, the estimated
 * total and a cost note. The finished rows go into summary together with product and option
 * details. sendRequest later reads the estimated price back from summary for analytics, so it
 * needs setData to have published a summary first.
 */
package com.obvavan.mobile.features.requestExperiences.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.ProductTicketType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAPriceField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestEstimatedPrice
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestState
import com.obvavan.mobile.datamodule.domain.seamlessArrival.getFormattedPrice
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesSelectedData
import com.obvavan.mobile.features.requestExperiences.adapter.UiTwoStyleableText
import com.obvavan.mobile.features.requestExperiences.analytics.ActivityRequestAnalytics
import com.obvavan.mobile.features.requestExperiences.domain.SendExperienceRequestUseCase
import com.obvavan.mobile.features.requestExperiences.view.ExperiencesRequestState
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.seamlessArrival.adapter.UiStyleableTextWithButton
import com.obvavan.mobileapp.R

import kotlinx.coroutines.launch

/**
 * The mapper is used only for its text repository. The use case supplies both the estimate and the
 * send call, and the request analytics record a successful send.
 */
class RequestExperienceSummaryViewModel(
    private val mapper: RequestExperienceSummaryUiMapper,
    private val requestUseCase: SendExperienceRequestUseCase,
    val analyticsManager: AnalyticsManager,
    val activityRequestAnalytics: ActivityRequestAnalytics,
) : BaseBindingViewModel() {

    /**
     * Written once for each successful estimate that carries data. sendRequest reads its
     * estimatedPrice, which stays null until then.
     */
    val summary = MutableLiveData<UiRequestExperienceSummary>()
    /**
     * Shared by both methods. It holds DataLoaded after a successful estimate, RequestSuccess or
     * RequestFailure after a send, and RequestFailure when the estimate fails.
     */
    private val mutableRequestState = MutableLiveData<ExperiencesRequestState>()
    /**
     * Refers to the same MutableLiveData instance, so observers see every value either method
     * sets.
     */
    val requestState = mutableRequestState
    var sendCompleted = false

    fun sendRequest(
        bookingId: String,
        domainReservation: DomainReservation,
        product: SACategoryProduct
    ) {
        // viewModelScope dispatches on the main thread, which setting LiveData.value requires, and
        // it cancels the send when the view model is cleared.
        viewModelScope.launch {
            // Only SARequestState.Success counts as success, and every other returned state maps
            // to RequestFailure. Only bookingId goes to the use case; the reservation and product
            // are used just for analytics.
            when (requestUseCase.sendProductRequest(bookingId)) {
                SARequestState.Success -> {
                    mutableRequestState.value = ExperiencesRequestState.RequestSuccess

                    // Tracking runs after the state is set and only on success. If no summary has
                    // been published yet, the estimated price passed is null.
                    activityRequestAnalytics.trackRequestAnalytics(
                        domainReservation,
                        summary.value?.estimatedPrice,
                        product
                    )
                }
                else -> mutableRequestState.value = ExperiencesRequestState.RequestFailure
            }
        }
    }

    fun setData(
        domainReservation: DomainReservation,
        selectedOption: SAPriceField,
        selectedData: RequestExperiencesSelectedData,
        selectedProduct: SACategoryProduct
    ) {
        viewModelScope.launch {
            val fields = selectedOption.fieldSet
            val bookingId: String? = selectedData.bookingId
            val productId: Int? = selectedData.productId

            // bookingId and productId may be null and are passed through unchanged, together with
            // the option's field groups and the reservation.
            val res = requestUseCase.getEstimatedPrice(
                domainReservation,
                fields,
                bookingId,
                productId
            )

            // Any resource other than Success falls through to RequestFailure in the else branch.
            if (res is Resource.Success<SARequestEstimatedPrice>) {
                // DataLoaded is set before the rows are built. It stays set even when the result
                // carries no data, and in that case summary keeps its previous value.
                mutableRequestState.value = ExperiencesRequestState.DataLoaded

                res.data?.let {
                    val textRepository = mapper.textProvider
                    val summaryList = arrayListOf<RecyclerItem>()
                    // A trip counts as free when the product's starting price is complimentary or
                    // the option amount truncates to zero. For example, 0.75 gives toInt() 0, so
                    // it counts as free, while 1.2 does not.
                    val isEligibleForFreeTrip =
                        selectedProduct.summaries.priceFrom.isComplimentary || selectedOption.amount.toInt() == 0

                    // Collects one label row and one value row for each shown field, in group
                    // order and then field order.
                    val headerRowList = arrayListOf<RecyclerItem>()

                    // Hidden groups add nothing. index still counts hidden groups, so if the first
                    // group is hidden, no row gets an edit button.
                    fields.forEachIndexed { index, group ->
                        if (!group.hidden) {
                            group.fields.forEach { field ->
                                // Required fields get a trailing asterisk on their label
                                fun isRequired(field: SAProductField): String {
                                    return if (field.required) {
                                        "${field.label}*"
                                    } else {
                                        field.label
                                    }
                                }

                                // Every field of the first group gets a label row with an edit
                                // button carrying an EditInputs click action. Later groups get a
                                // plain uppercased label with start padding instead. In both cases
                                // the id is "Label" plus the starred label, so two fields with the
                                // same label and required flag share an id.
                                if (index == 0) {
                                    headerRowList.add(
                                        UiStyleableTextWithButton(
                                            id = "Label${isRequired(field)}",
                                            text = isRequired(field),
                                            buttonText = textRepository.getPlain("global", "edit"),
                                            textStyle = R.style.fs2_c4_text_view,

                                            paddingBottom = R.dimen.spacing_xsmall,
                                            clickAction = EditInputs()
                                        )
                                    )
                                } else {
                                    headerRowList.add(
                                        UiStyleableText(
                                            id = "Label${isRequired(field)}",
                                            text = isRequired(field).uppercase(),
                                            style = R.style.fs2_c4_text_view,
                                            paddingTop = R.dimen.spacing_default,
                                            paddingStart = R.dimen.spacing_default,
                                            paddingBottom = R.dimen.spacing_xsmall
                                        )
                                    )
                                }

                                // The value row uses the field's name as its id and its value as
                                // its text. Its large bottom padding separates it from the next
                                // field.
                                headerRowList.add(
                                    UiStyleableText(
                                        id = field.name,
                                        text = field.value,
                                        style = R.style.fs4_b2_text_view,
                                        paddingTop = R.dimen.spacing_default,
                                        paddingStart = R.dimen.spacing_default,
                                        paddingEnd = R.dimen.spacing_xsmall,
                                        paddingBottom = R.dimen.spacing_large
                                    )
                                )

                            }
                        }
                    }


                    // Field rows come before all price rows in the final list.
                    summaryList.addAll(headerRowList)
                    val priceRowList = arrayListOf<RecyclerItem>()

                    // The price section always follows this order: divider, breakdown heading, one
                    // row per breakdown entry, estimated total, then the cost description.
                    priceRowList.add(
                        UiRecyclerViewDivider(
                            id = "priceDivider",
                            lineColor = R.color.divider_light
                        )
                    )
                    priceRowList.add(
                        UiStyleableText(
                            id = "priceBreakdown",
                            text = textRepository.getPlain("seamlessArrival", "priceBreakdown"),
                            style = R.style.fs2_c3_text_view,
                            paddingTop = R.dimen.spacing_default,
                            paddingStart = R.dimen.spacing_default,
                            paddingEnd = R.dimen.spacing_large,
                            paddingBottom = R.dimen.spacing_default
                        )
                    )

                    // Splits a breakdown amount evenly across its ticket count; for example, 90.0
                    // over 3 tickets gives 30.0.
                    fun perAmount(amount: Double, travelerFactor: Int): Double {
                        return amount / travelerFactor
                    }

                    // Each breakdown entry becomes one two-text row, with a traveler description
                    // on the left and its amount on the right.
                    it.breakdown.forEachIndexed { _, value ->
                        val amountPerTraveler = perAmount(value.amount, value.ticketCount)
                        // The first pass picks a traveler text by ticket type. One ticket uses the
                        // single-count text; otherwise getPlain receives the numbered key, its
                        // placeholder name and the count. Other types get an empty string here.
                        var travelersString = when (value.type) {
                            ProductTicketType.Adult,
                            ProductTicketType.AdditionalAdult -> {
                                when (value.ticketCount) {
                                    1 -> textRepository.getPlain("global", "oneAdult")
                                    else -> textRepository.getPlain(
                                        "global",
                                        "numberOfAdults",
                                        "{number_of_adults}",
                                        value.ticketCount.toString()
                                    )
                                }
                            }

                            ProductTicketType.Child,
                            ProductTicketType.AdditionalChild -> {
                                when (value.ticketCount) {
                                    1 -> textRepository.getPlain("global", "oneChild")
                                    else -> textRepository.getPlain(
                                        "global",
                                        "numberOfChildren",
                                        "{number_of_children}",
                                        value.ticketCount.toString()
                                    )
                                }
                            }

                            else -> {
                                ""
                            }
                        }

                        // The second pass rebuilds the text. Adult and child tickets get the
                        // formatted per-ticket price and " X " in front only when that price
                        // truncates to a nonzero integer, so 0.5 per ticket shows the traveler
                        // text alone. Other types replace the first-pass text entirely.
                        travelersString = when (value.type) {
                            ProductTicketType.Adult,
                            ProductTicketType.AdditionalAdult,
                            ProductTicketType.Child,
                            ProductTicketType.AdditionalChild -> {
                                if (amountPerTraveler.toInt() != 0) {
                                    "${amountPerTraveler.getFormattedPrice(value.currencyCode)} X $travelersString"
                                } else {
                                    travelersString
                                }
                            }

                            ProductTicketType.BaseRate -> {
                                // The base rate label comes from getText, unlike most labels here.
                                // Each party count of at least one appends " - " and its text, so
                                // 2 adults and 1 child give the base rate text, the two-adults
                                // text and the one-child text, joined by " - ".
                                var tempTravelersString = textRepository.getText("itinerary", "baseRate")
                                if (value.groupNumAdults >= 1) {
                                    tempTravelersString += " - " + when (value.groupNumAdults) {
                                        1 -> textRepository.getPlain("global", "oneAdult")
                                        else -> textRepository.getPlain(
                                            "global",
                                            "numberOfAdults",
                                            "{number_of_adults}",
                                            value.groupNumAdults.toString()
                                        )
                                    }
                                }
                                if (value.groupNumChildren >= 1) {
                                    tempTravelersString += " - " + when (value.groupNumChildren) {
                                        1 -> textRepository.getPlain("global", "oneChild")
                                        else -> textRepository.getPlain(
                                            "global",
                                            "numberOfChildren",
                                            "{number_of_children}",
                                            value.groupNumChildren.toString()
                                        )
                                    }
                                }
                                tempTravelersString
                            }

                            else -> {
                                // Any type other than adult, child or base rate is labelled as a
                                // flat rate.
                                textRepository.getPlain("seamlessArrival", "flatRate")
                            }
                        }

                        // A free trip shows the complimentary text on every row, whatever the
                        // amount. Otherwise an entry whose amount truncates to zero, such as 0.4,
                        // is also complimentary, and any other amount is formatted with the
                        // entry's currency code.
                        val amountString = if (isEligibleForFreeTrip) {
                            textRepository.getText("itinerary", "complimentary")
                        } else {
                            if (value.amount.toInt() == 0) {
                                textRepository.getText("itinerary", "complimentary")
                            } else {
                                if (value.type == ProductTicketType.BaseRate) {
                                    value.amount.getFormattedPrice(value.currencyCode)
                                } else {
                                    value.amount.getFormattedPrice(value.currencyCode)
                                }
                            }
                        }

                        // The traveler text doubles as the row id, so two entries that produce the
                        // same text get the same id.
                        priceRowList.add(
                            UiTwoStyleableText(
                                id = travelersString,
                                firstText = travelersString,
                                secondText = amountString,
                                firstTextStyle = R.style.fs2_c4_text_view,
                                secondTextStyle = R.style.fs2_c3_text_view,
                                paddingTop = R.dimen.spacing_small,
                                paddingBottom = R.dimen.spacing_small,
                            )
                        )

                    }
                    // The total comes from formatting the whole estimate, not from summing the
                    // rows above. It is shown even for free trips, without the complimentary text.
                    priceRowList.add(
                        UiTwoStyleableText(
                            id = "estTotal",
                            firstText = textRepository.getPlain("seamlessArrival", "estTotal"),
                            secondText = it.getFormattedPrice(),
                            firstTextStyle = R.style.fs5_b1_textview,
                            secondTextStyle = R.style.fs4_h3_text_view,
                            paddingTop = R.dimen.spacing_default,
                            paddingBottom = R.dimen.spacing_large
                        )
                    )
                    priceRowList.add(
                        UiStyleableText(
                            id = "taxesDescription",
                            text = textRepository.getPlain("seamlessArrival", "costDescription"),
                            style = R.style.fs4_b2_text_view,
                            paddingTop = R.dimen.spacing_default,
                            paddingStart = R.dimen.spacing_default,
                            paddingBottom = R.dimen.spacing_large
                        )
                    )

                    summaryList.addAll(priceRowList)

                    // The arguments are positional, in this order: product name, option name,
                    // header price, option type, booking and product ids from the estimate, the
                    // rows, the estimate itself, the free flag, the note and the option subtitle.
                    summary.value = UiRequestExperienceSummary(
                        selectedProduct.name,
                        selectedOption.name,
                        if (isEligibleForFreeTrip) {
                            // For a free trip the header price is the complimentary text;
                            // otherwise it is the option's own formatted price.
                            textRepository.getText("itinerary", "complimentary")
                        } else {
                            selectedOption.getFormattedPrice()
                        },
                        selectedOption.type,
                        it.bookingId,
                        it.productId,
                        summaryList,
                        it,
                        isEligibleForFreeTrip,
                        if (isEligibleForFreeTrip) {
                            ""
                        } else {
                            // The product's price-from note is shown only for paid trips; free
                            // trips get an empty note.
                            selectedProduct.summaries.priceFrom.note
                        }
                    ,
                        selectedOption.subtitle
                    )
                }
            } else {
                // An unsuccessful estimate reports RequestFailure and leaves summary unchanged.
                mutableRequestState.value = ExperiencesRequestState.RequestFailure
            }
        }
    }

    /**
     * Carries no data and only marks the edit buttons on the first group's label rows.
     */
    class EditInputs : ClickAction

}
