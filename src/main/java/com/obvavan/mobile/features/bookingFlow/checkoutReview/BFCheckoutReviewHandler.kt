/*
 * Turns observed values into what the checkout review screen shows, using one function object
 * whose type picks the branch. For type 0 it takes the shared checkout content and builds the
 * whole ordered list of recycler items. That list runs from the step header and property summary
 * through one card per hotel product, then the price breakdown, estimated total, currency dropdown
 * and closing text. It publishes that list as the view model's page content, then sets up the chat
 * view and error-view contact buttons from the property details and attaches their click
 * listeners. For type 1 it maps a UI state onto the error overlay or an error bottom sheet, and
 * any other type records a screen view. The handler keeps no state besides the fragment and type,
 * so each call rebuilds everything from the value it receives.
 */
package com.obvavan.mobile.features.bookingFlow.checkoutReview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.getAllAdultsCount
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.getAllChildrenCount
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.getRoomCount
import com.obvavan.mobile.datamodule.extensions.formatCurrency
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFDivider
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFPriceBreakdown
import com.obvavan.mobile.features.bookingFlow.adapter.UiCheckoutStep
import com.obvavan.mobile.features.bookingFlow.adapter.UiDropdownCurrencyFieldModule
import com.obvavan.mobile.features.bookingFlow.adapter.UiRoomSummaryCard
import com.obvavan.mobile.features.bookingFlow.adapter.UiSpace
import com.obvavan.mobile.features.bookingFlow.adapter.UiTaxWithPrice
import com.obvavan.mobile.features.bookingFlow.alerts.BFErrorBottomSheetDialog
import com.obvavan.mobile.features.bookingFlow.checkout.BFOverlayErrorState
import com.obvavan.mobile.features.bookingFlow.checkout.UiState
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageSharedContent
import com.obvavan.mobile.features.bookingFlow.formatGuestCount
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalStep
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.utilities.Utils
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.toVisibility
import org.joda.time.format.DateTimeFormat

/**
 * Implements (Any?) -> Unit so an instance can be handed over wherever a plain one-argument
 * callback is expected. Each call reads the fragment's view model, bindings, text repository and
 * managers afresh rather than caching them.
 */
class BFCheckoutReviewHandler(
    val fragment: BFCheckoutReviewFragment,
    val type: Int
) : (Any?) -> Unit {

    /**
     * The argument is untyped and each branch casts it. For type 0 the cast is to a nullable type,
     * so null is accepted but a non-null value of another class throws. For type 1 the cast is
     * non-null, so null throws too.
     */
    override fun invoke(it: Any?) {
        // The same handler serves several observers; the type selects which one
        when (type) {
            // A null content skips the whole branch, so the page content and button wiring from
            // the previous call stay as they were.
            0 -> (it as BFCheckoutPageSharedContent?)?.let { contentState ->
                val pageContent = fragment.viewModel.pageContent
                val mapper = fragment.viewModel.mapper

                val bookingByCust = contentState.bookingByCust
                val propertyInfo = contentState.propertyInfo
                val selectedBeds = contentState.selectedBeds

                val textRepository = mapper.textProvider
                val formatter = mapper.formatter

                // Items are appended in exactly the top-to-bottom order the recycler shows them,
                // so moving a call moves that row on screen.
                val modules = buildList<RecyclerItem> {
                    // Fixed string id, unlike the generated ids used for spacers, so the step item
                    // keeps the same id on every rebuild.
                    add(UiCheckoutStep("stepView", SeamlessArrivalStep.First))

                    add(UiSpace(Utils.generateId(), R.dimen.spacing_xlarge))

                    // The property's official name serves as both the id and the displayed text.
                    add(
                        UiStyleableText(
                            id = propertyInfo.officialName,
                            text = propertyInfo.officialName,
                            style = R.style.fs2_c1_overlay_text_view,
                            paddingBottom = R.dimen.spacing_default,
                            textAlignment = 4
                        )
                    )

                    // Dates come from the first hotel product only. With no products, the dates
                    // line, the room and guest line and the header divider are all left out.
                    bookingByCust.hotelProducts.firstOrNull()?.let {
                        // The check-in and check-out dates both use the medium date style and are
                        // joined by " - ".
                        val datesText = formatter.formatWithFormatter(it.checkinDate, DateTimeFormat.mediumDate()) + " - " +
                            formatter.formatWithFormatter(it.checkoutDate, DateTimeFormat.mediumDate())
                        add(
                            UiStyleableText(
                                id = datesText,
                                text = datesText,
                                style = R.style.fs2_c2_overlay_text_view,
                                paddingBottom = R.dimen.spacing_xsmall,
                                textAlignment = 4
                            )
                        )

                        // Adult and child totals are taken across the whole booking, not per
                        // product; per-product counts appear later on the room cards.
                        val adultsCount = bookingByCust.getAllAdultsCount()
                        val childrenCount = bookingByCust.getAllChildrenCount()
                        val peopleText = textRepository.formatGuestCount(adultsCount, childrenCount)

                        val roomCount = bookingByCust.getRoomCount()
                        // Only a count of exactly 1 picks the singular text. Any other count, zero
                        // included, fills {number} in the plural text; for example, 3 rooms
                        // substitutes "3".
                        val roomText = if (roomCount == 1) {
                            textRepository.getPlain("bookingFlow", "singleRoom")
                        } else {
                            textRepository.getPlain("bookingFlow", "multipleRooms", "{number}", roomCount.toString())
                        }

                        // The room part and guest part are joined by " - ", and the result is also
                        // used as the item id.
                        val roomAndPeopleText = "$roomText - $peopleText"
                        add(
                            UiStyleableText(
                                id = roomAndPeopleText,
                                text = roomAndPeopleText,
                                style = R.style.fs2_c2_overlay_text_view,
                                paddingBottom = R.dimen.spacing_xlarge,
                                textAlignment = 4
                            )
                        )

                        add(UiBFDivider("headerDivider"))
                    }

                    add(UiSpace(Utils.generateId(), R.dimen.spacing_xlarge))
                    add(
                        UiStyleableText(
                            id = Utils.generateId(),
                            text = textRepository.getPlain("bookingFlow", "roomSummary"),
                            style = R.style.fs4_contextual_overlay,
                            paddingBottom = R.dimen.spacing_xsmall
                        )
                    )

                    // Room numbers and per-room guest counts are shown only with two or more
                    // products. A single card gets null for both.
                    val size = bookingByCust.hotelProducts.size
                    val showRoomIndex = size > 1

                    bookingByCust.hotelProducts.forEachIndexed { index, hotelProduct ->
                        val roomIndex = index + 1

                        add(UiSpace(Utils.generateId()))

                        val roomRate = hotelProduct.roomRate
                        // Only the first room type of each product is used. A product without one
                        // gets an empty image URL and an empty title.
                        val hotelProductType = hotelProduct.roomTypes.firstOrNull()
                        val uiRoomImage = hotelProductType?.image ?: ""
                        val uiRoomTitle = hotelProductType?.name ?: ""
                        // The bed description comes from the selected bed whose owsCode equals the
                        // room type id. When the room type is missing, the comparison is made
                        // against null. No match leaves the subtitle empty.
                        val productType = selectedBeds.firstOrNull { it.owsCode == hotelProductType?.roomTypeId }
                        val uiRoomSubtitle = productType?.description ?: ""

                        var uiRoomTitleNumber: String? = null
                        var uiGuestCount: String? = null
                        if (showRoomIndex) {
                            // roomIndex is one-based, so the second product (index 1) fills
                            // {index} with "2".
                            uiRoomTitleNumber = textRepository.getPlain("bookingFlow", "roomIndex", "{index}", roomIndex.toString())
                            uiGuestCount = textRepository.formatGuestCount(hotelProduct.numberAdults, hotelProduct.numberChildren)
                        }

                        val nightlyRatesText = textRepository.getPlain("bookingFlow", "nightlyRates")
                        val duration = hotelProduct.duration
                        // A duration of exactly 1 uses the single-night text. Otherwise
                        // {number_of_nights} is filled; for example, 4 nights gives "4".
                        val nightsText = if (duration == 1) {
                            textRepository.getPlain("bookingFlow", "oneNight")
                        } else {
                            textRepository.getPlain("bookingFlow", "numberOfNights", "{number_of_nights}", duration.toString())
                        }
                        // The label reads as the nightly-rates text, then " | ", then the nights
                        // text.
                        val uiGuestAndNightsCount = "$nightlyRatesText | $nightsText"

                        // Final order of the price lines: each night's dated rate followed by that
                        // night's resort fees, then every stay-level fee at the end. The stay fees
                        // are mapped first but appended last.
                        val uiTaxes = buildList<UiTaxWithPrice> {
                            // Kept in a separate list rather than added straight to the receiver,
                            // so these lines land after all nightly lines.
                            val taxesAndFees = hotelProduct.roomPrice.stayResortFees.map { stayResortFee ->
                                val name = stayResortFee.description.orEmpty()
                                val price = stayResortFee.amount.formatCurrency(stayResortFee.currencyCode)
                                UiTaxWithPrice(
                                    id = name + price,
                                    taxName = name,
                                    price = price,
                                    taxStyle = R.style.fs5_d2_textview,
                                    priceStyle = R.style.fs2_c3_text_view,
                                    paddingTop = R.dimen.spacing_small
                                )
                            }

                            roomRate.nightlyRates.forEach { nightlyRate ->
                                val date = formatter.formatWithFormatter(nightlyRate.date, DateTimeFormat.mediumDate())
                                // isEmpty() refers to the list under construction. Only the first
                                // night's rate line gets the small top padding; every later night
                                // gets the medium one. For two nights, night 1 is small and night
                                // 2 is medium.
                                val textTopMarginId: Int =
                                    if (isEmpty()) R.dimen.spacing_small else R.dimen.spacing_medium
                                // The id joins the night number and the rate code, for example
                                // night 2 with its code appended after "2".
                                val nameDateAndPrice =
                                    UiTaxWithPrice(
                                        id = nightlyRate.nightNumber.toString() + nightlyRate.code,
                                        taxName = date,
                                        price = nightlyRate.amount.formatCurrency(nightlyRate.currencyCode),
                                        taxStyle = R.style.fs5_d2_textview,
                                        priceStyle = R.style.fs2_c3_text_view,
                                        paddingTop = textTopMarginId
                                    )

                                add(nameDateAndPrice)

                                // mapTo(this) appends each fee straight into the list being built,
                                // right under its night. The "+" prefix marks it as an add-on to
                                // that night's rate.
                                nightlyRate.resortFees.mapTo(this) { resortFee ->
                                    UiTaxWithPrice(
                                        id = resortFee.description + nightlyRate.code,
                                        taxName = "+ ${resortFee.description.orEmpty()}",
                                        price = resortFee.amount.formatCurrency(resortFee.currencyCode),
                                        taxStyle = R.style.fs5_d2_textview,
                                        priceStyle = R.style.fs2_c3_text_view,
                                        paddingTop = R.dimen.spacing_xsmall
                                    )
                                }
                            }

                            // Stay-level fees go in last, after every night and its fees.
                            addAll(taxesAndFees)
                        }

                        // The card id comes from the product id, so each product maps to exactly
                        // one card.
                        add(
                            UiRoomSummaryCard(
                                id = hotelProduct.productId.toString(),
                                roomOrder = uiRoomTitleNumber,
                                imageUrl = uiRoomImage,
                                roomName = uiRoomTitle,
                                offerName = hotelProduct.roomRate.ratePlanTitle,
                                bedName = uiRoomSubtitle,
                                guests = uiGuestCount,
                                averagePrice = roomRate.averageNightlyPrice?.let {
                                    // A missing average price gives an empty price text, and a
                                    // missing currency code is passed on as an empty code.
                                    it.amount.formatCurrency(it.currencyCode ?: "")
                                } ?: "",
                                feeDisclaimer = hotelProduct.roomRate.feesDisclaimerCheckout,
                                nightlyRatesLabel = uiGuestAndNightsCount,
                                priceItems = ArrayList(uiTaxes)
                            )
                        )
                    }

                    // Closes the room section before the divider and the price breakdown heading.
                    add(UiSpace(Utils.generateId(), R.dimen.spacing_xxlarge))

                    add(UiBFDivider("priceSectionDivider"))

                    add(
                        UiStyleableText(
                            id = "priceBreakdownLabel",
                            text = textRepository.getPlain("bookingFlow", "priceBreakdown"),
                            style = R.style.fs4_contextual_overlay,
                            paddingTop = R.dimen.spacing_xxlarge,
                            paddingBottom = R.dimen.spacing_default
                        )
                    )

                    add(UiSpace(Utils.generateId(), R.dimen.spacing_large))

                    // Price breakdown section
                    val subtotalAmount = bookingByCust.hotelProductsRoomRatesTotal.amount.formatCurrency(
                        bookingByCust.hotelProductsRoomRatesTotal.currencyCode
                    )
                    // The fee total is compared exactly with 0.0. If equal, the taxes-and-fees
                    // text stays empty; otherwise it is formatted in the room-rate total's
                    // currency code, not a currency of its own.
                    val feePriceBreakdownAmountNoFees = 0.0
                    val feePriceBreakdownAmount = bookingByCust.hotelProductsTaxesFeesChargesTotal.amount
                    val feePriceBreakdownTextNoFees =
                        if (feePriceBreakdownAmount == feePriceBreakdownAmountNoFees) "" else
                            feePriceBreakdownAmount.formatCurrency(bookingByCust.hotelProductsRoomRatesTotal.currencyCode)

                    val fees = bookingByCust.hotelProductsTaxesFeesCharges
                    // Fees with a null or empty description are left out of the itemised lines.
                    // The taxes-and-fees text above comes separately from the booking's fee total.
                    val taxesAndFees = fees.filter { !it.description.isNullOrEmpty() }.map {
                        val textPrice = it.amount.formatCurrency(it.currencyCode)
                        val userDescription = it.description.orEmpty()
                        UiTaxWithPrice(
                            id = "$userDescription$textPrice",
                            taxName = userDescription,
                            price = textPrice,
                            taxStyle = R.style.fs5_d2_overlay_textview,
                            priceStyle = R.style.fs2_c3_overlay_text_view,
                            paddingTop = R.dimen.spacing_default
                        )
                    }

                    // The formatted subtotal doubles as this item's id.
                    add(
                        UiBFPriceBreakdown(
                            id = subtotalAmount,
                            totalRoomRates = subtotalAmount,
                            taxesAndFees = feePriceBreakdownTextNoFees,
                            priceItems = taxesAndFees
                        )
                    )

                    // The estimated total uses the booking's overall price and its own currency
                    // code, independent of the subtotal and fee figures above.
                    add(
                        UiTaxWithPrice(
                            id = "estTotalPrice",
                            taxName = textRepository.getPlain("bookingFlow", "estTotal"),
                            price = bookingByCust.price.total.amount.formatCurrency(
                                bookingByCust.price.total.currencyCode
                            ),
                            taxStyle = R.style.fs2_c1_overlay_text_view,
                            priceStyle = R.style.fs4_contextual_overlay,
                            paddingTop = R.dimen.spacing_default
                        )
                    )

                    // The dropdown options are the exchange-rate codes in their given order.
                    val exchangeRates = bookingByCust.exchangeRates.map { it.code }
                    val defaultCurrencyCode = bookingByCust.price.total.currencyCode
                    // indexOf returns -1 when the total's currency is not among the codes, and
                    // that -1 goes to position unchanged. For codes [USD, EUR] with a total in
                    // EUR, the position is 1.
                    val defaultCurrencyPosition = exchangeRates.indexOf(defaultCurrencyCode)

                    add(
                        UiDropdownCurrencyFieldModule(
                            label = textRepository.getPlain("bookingFlow", "currency"),
                            position = defaultCurrencyPosition,
                            style = FsModuleStyle.Dark,
                            config = DropdownFieldConfig().apply {
                                validation = FieldValidation(true)
                                options = exchangeRates
                            }
                        )
                    )

                    add(
                        UiStyleableText(
                            id = "estTotalDescription",
                            text = textRepository.getPlain("bookingFlow", "estTotalDescription"),
                            style = R.style.fs4_b3_overlay_text_view,
                            paddingTop = R.dimen.spacing_xlarge,
                            paddingBottom = R.dimen.spacing_xlarge
                        )
                    )
                }

                // The whole list is rebuilt on each call and assigned in one step, so it replaces
                // earlier content instead of merging with it.
                pageContent.value =
                    BFCheckoutReviewPageContent(
                        items = modules
                    )

                val errorStateBinding = fragment.binding.errorView.binding

                // The chat view follows chat availability both ways, but the error-view buttons
                // below are only ever made invisible here. A button hidden on an earlier call
                // stays hidden even if later content would allow it.
                val chatAvailable = contentState.domainProperty.isChatAvailable
                fragment.binding.chatView.visibility = chatAvailable.toVisibility()
                if (!chatAvailable) {
                    errorStateBinding.chatButton.makeInvisible()
                }
                // An empty email hides the email button, and an empty phone number below hides the
                // call button.
                if (contentState.domainProperty.email.isEmpty()) {
                    errorStateBinding.emailButton.makeInvisible()
                }
                if (contentState.domainProperty.phoneNumber.isEmpty()) {
                    errorStateBinding.callUsButton.makeInvisible()
                }
                // The listeners are attached again on every content update. The contact listeners
                // capture this contentState, so they use the latest content.
                fragment.binding.errorView.setChatButtonClickListener(
                    CheckoutReviewClickListener(
                        fragment,
                        5
                    )
                )
                fragment.binding.errorView.setCallUsButtonClickListener(
                    CheckoutContactClickListener(
                        fragment,
                        contentState,
                        1
                    )
                )
                fragment.binding.errorView.setEmailButtonClickListener(
                    CheckoutContactClickListener(
                        fragment,
                        contentState,
                        0
                    )
                )
                fragment.binding.errorView.setReturnToPropertyButtonClickListener(
                    CheckoutReviewClickListener(
                        fragment,
                        1
                    )
                )
            }

            // Maps the screen's UI state onto the error overlay or a dialog.
            1 -> when (val state = it as UiState) {
                // Loading shows the overlay in its loading state, and DataLoaded hides the overlay
                // completely.
                UiState.Loading -> fragment.binding.errorView.setState(BFOverlayErrorState.Loading)
                UiState.DataLoaded -> fragment.binding.errorView.makeInvisible()
                is UiState.DialogError -> {
                    // With no message, the global error text is shown in the bottom sheet.
                    val message = state.message ?: fragment.textRepository.getPlain("global", "error")
                    BFErrorBottomSheetDialog.newInstance(message)
                        .show(fragment.childFragmentManager, "BFErrorBottomSheetDialog")
                    // Both error kinds report the same page name and the fixed reason "server
                    // error", whatever the message says.
                    fragment.sharedViewModel.trackError("checkout_review_page", "server error")
                }
                is UiState.Error -> {
                    // A null message becomes an empty string before reaching the failure state.
                    val message = state.message ?: ""
                    fragment.binding.errorView.setState(BFOverlayErrorState.Failure(message))
                    fragment.sharedViewModel.trackError("checkout_review_page", "server error")
                }
                is UiState.BookingSuccess -> Unit
            }

            else -> fragment.analyticsManager.trackScreen("checkout_review_page")
        }
    }
}
