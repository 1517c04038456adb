/*
 * Builds and sends analytics for a submitted activity request by turning a reservation, an
 * estimated price and a product into a map of parallel per-row lists. trackRequestAnalytics is the
 * only public entry point, and a settings flag decides which of two layouts it uses. With the
 * activity calendar off, it sends an enhancement_order event whose rows follow the BaseRate,
 * Adult/Child or total shape of the price breakdown. With the calendar on, it first builds
 * PricingRow values, derives every list from them and tracks a screen. Both paths read
 * recommendation metadata from the analytics manager and may remove the product's entry after
 * tracking.
 */
package com.obvavan.mobile.features.requestExperiences.analytics

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.util.EnhancementProductData
import com.obvavan.analyticsmodule.util.addEnhancementData
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.ProductTicketType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestEstimatedPrice
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestEstimatedPriceBreakdown
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.extensions.orZero
import com.obvavan.mobile.features.requestExperiences.details.TrackEnhancementRecommendationUseCase
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SourceName

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Holds no mutable state of its own; recommendation state lives in
 * analyticsManager.recoMetadataById, which this class reads and then prunes.
 */
class ActivityRequestAnalytics(
    val settingsRepository: SettingsRepository,
    val analyticsManager: AnalyticsManager,
    private val trackEnhancementRecommendationUseCase: TrackEnhancementRecommendationUseCase,
) {

    companion object {
        /**
         * Always prints two decimals with a dot separator and rounds up, so 12.341 becomes "12.35"
         * and 10.0 becomes "10.00"; only the calendar-enabled path uses it.
         */
        private val usdFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).apply {
            roundingMode = RoundingMode.CEILING
        }
        /**
         * Uses the default locale's symbols, drops trailing zeros and rounds up, so 12.341 gives
         * "12.35", 12.5 gives "12.5" and 10.0 gives "10".
         */
        private val shortFormat = DecimalFormat("#.##").apply {
            roundingMode = RoundingMode.CEILING
        }

        /**
         * Only the calendar-disabled path formats prices with this.
         */
        private fun formatAmount(amount: Double): String = shortFormat.format(amount)

        /**
         * Per-ticket USD amount: the breakdown usdAmount divided by ticketCount,
         * or the usdAmount itself when there are no tickets.
         */
        private fun perTicketAmount(breakdown: SARequestEstimatedPriceBreakdown): Double =
            if (breakdown.ticketCount > 0) breakdown.usdAmount / breakdown.ticketCount else breakdown.usdAmount

        /**
         * Repeats a value once per row. With a BaseRate breakdown there is one row for it plus
         * one per additional adult / additional child breakdown; otherwise there are simpleRowCount rows.
         */
        private fun buildEnhancementValues(
            baseRate: SARequestEstimatedPriceBreakdown?,
            additionalAdult: SARequestEstimatedPriceBreakdown?,
            additionalChild: SARequestEstimatedPriceBreakdown?,
            simpleRowCount: Int,
            simpleValue: String,
        ): List<String> {
            // For example, BaseRate plus an AdditionalAdult row gives two copies whatever
            // simpleRowCount is; without BaseRate and with simpleRowCount 2, it also gives two
            // copies. This keeps the taxonomy lists the same length as enhancement_details in the
            // disabled path.
            val result = mutableListOf<String>()
            if (baseRate != null) {
                result.add(simpleValue)
                if (additionalAdult != null) result.add(simpleValue)
                if (additionalChild != null) result.add(simpleValue)
            } else {
                repeat(simpleRowCount) { result.add(simpleValue) }
            }
            return result
        }
    }

    /**
     * Tracks the enhancement order analytics event for an activity request.
     *
     * When the activity calendar is disabled, an "enhancement_order" event is sent with values
     * derived from the breakdown types of the estimate. Otherwise an "activity_request_submission"
     * screen is tracked with one pricing row per breakdown row, so that the per-row arrays
     * share the same length.
     */
    fun trackRequestAnalytics(
        domainReservation: DomainReservation,
        price: SARequestEstimatedPrice?,
        product: SACategoryProduct?,
    ) {
        // The flag chooses the layout: when it is off, this block builds and sends the event and
        // returns early, so the screen-tracking code below runs only when the flag is on.
        if (!settingsRepository.isActivityCalendarEnabled) {
            val dataMap = HashMap<String, Any?>()

            // Only the first breakdown of each ticket type is used; a null price makes all six
            // lookups null.
            val adultsBreakdown = price?.breakdown?.firstOrNull { it.type == ProductTicketType.Adult }
            val additionalAdultsBreakdown = price?.breakdown?.firstOrNull { it.type == ProductTicketType.AdditionalAdult }
            val childrenBreakdown = price?.breakdown?.firstOrNull { it.type == ProductTicketType.Child }
            val additionalChildrenBreakdown = price?.breakdown?.firstOrNull { it.type == ProductTicketType.AdditionalChild }
            val universalBreakdown = price?.breakdown?.firstOrNull { it.type == ProductTicketType.Universal }
            val baseRateBreakdown = price?.breakdown?.firstOrNull { it.type == ProductTicketType.BaseRate }

            val hasAdultsAndChildren = adultsBreakdown != null && childrenBreakdown != null
            // Two rows only when both Adult and Child breakdowns exist. The reco flag, sku and
            // enhancement data lists below take this length even when a BaseRate layout yields a
            // different number of rows.
            val simpleRowCount = if (hasAdultsAndChildren) 2 else 1

            // Per-item metadata: selected based on which breakdown types exist.
            dataMap["enhancement_name"] = buildEnhancementValues(baseRateBreakdown, additionalAdultsBreakdown, additionalChildrenBreakdown, simpleRowCount, product?.name.orEmpty())
            dataMap["enhancement_category"] = buildEnhancementValues(baseRateBreakdown, additionalAdultsBreakdown, additionalChildrenBreakdown, simpleRowCount, product?.taxonomy?.category.orEmpty())
            dataMap["enhancement_subcategory"] = buildEnhancementValues(baseRateBreakdown, additionalAdultsBreakdown, additionalChildrenBreakdown, simpleRowCount, product?.taxonomy?.subCategory.orEmpty())
            dataMap["enhancement_type"] = buildEnhancementValues(baseRateBreakdown, additionalAdultsBreakdown, additionalChildrenBreakdown, simpleRowCount, product?.taxonomy?.type.orEmpty())

            // Each entry joins fields with "^". For example, an Adult breakdown with ticketCount 2
            // gives "adults:2^" followed by the duration. A BaseRate row uses its group counts,
            // and a Universal row uses the price-level adult and child counts.
            dataMap["enhancement_details"] = buildList {
                when {
                    baseRateBreakdown != null -> {
                        add("adults:${baseRateBreakdown.groupNumAdults}^children:${baseRateBreakdown.groupNumChildren}^${price!!.duration}")
                        additionalAdultsBreakdown?.let { add("adults:${it.ticketCount}^${price!!.duration}") }
                        additionalChildrenBreakdown?.let { add("children:${it.ticketCount}^${price!!.duration}") }
                    }
                    else -> {
                        adultsBreakdown?.let { add("adults:${it.ticketCount}^${price!!.duration}") }
                        childrenBreakdown?.let { add("children:${it.ticketCount}^${price!!.duration}") }
                        universalBreakdown?.let { add("adults:${price!!.numAdults}^children:${price.numChildren}^${price.duration}") }
                    }
                }
            }

            dataMap["enhancement_quantity"] = when {
                // listOfNotNull drops missing extra-adult or extra-child rows, so BaseRate alone
                // yields ["1"]. The Adult and Child case reads counts from the price itself rather
                // than from the breakdown ticket counts.
                baseRateBreakdown != null -> listOfNotNull("1", additionalAdultsBreakdown?.ticketCount, additionalChildrenBreakdown?.ticketCount)
                hasAdultsAndChildren -> listOf(price!!.numAdults, price.numChildren)
                else -> listOf("1")
            }
            dataMap["booking_currency"] = listOf("USD")

            // enhancement_price / enhancement_pricing_type: per-ticket USD from the breakdown rows, otherwise the total.
            dataMap["enhancement_price"] = when {
                baseRateBreakdown != null -> buildList {
                    // Per-ticket amount: a BaseRate usdAmount of 45.0 with ticketCount 2 gives
                    // 22.5, which shortFormat prints as "22.5". The fallback uses the total, or 0
                    // when price is null, which prints "0".
                    add(formatAmount(baseRateBreakdown.usdAmount / baseRateBreakdown.ticketCount))
                    additionalAdultsBreakdown?.let { add(formatAmount(it.usdAmount / it.ticketCount)) }
                    additionalChildrenBreakdown?.let { add(formatAmount(it.usdAmount / it.ticketCount)) }
                }
                hasAdultsAndChildren -> listOf(formatAmount(adultsBreakdown!!.usdAmount / adultsBreakdown.ticketCount), formatAmount(childrenBreakdown!!.usdAmount / childrenBreakdown.ticketCount))
                else -> listOf(formatAmount(price?.totalUsdAmount.orZero()))
            }
            dataMap["enhancement_pricing_type"] = when {
                baseRateBreakdown != null -> buildList {
                    // Only an exact 0.0 amount counts as complimentary.
                    add(if (baseRateBreakdown.usdAmount == 0.0) "Complimentary" else "Paid")
                    additionalAdultsBreakdown?.let { add(if (it.usdAmount == 0.0) "Complimentary" else "Paid") }
                    additionalChildrenBreakdown?.let { add(if (it.usdAmount == 0.0) "Complimentary" else "Paid") }
                }
                else -> listOf(if (price?.totalUsdAmount == 0.0) "Complimentary" else "Paid")
            }

            dataMap["order_method"] = SourceName.createSourceName(domainReservation.status).value
            dataMap["screen_title"] = "experience_request_confirmation"
            dataMap["event_name"] = "enhancement_order"

            // A product counts as recommended only if its id is already a key in the manager's
            // map; a null product looks up an empty id.
            val isRecommended = analyticsManager.recoMetadataById.keys.contains(product?.id.orEmpty())
            // enhancement_reco_flag: one entry per simple row
            dataMap["enhancement_reco_flag"] = List(simpleRowCount) { if (isRecommended) "yes" else "no" }
            // enhancement_sku: one entry per simple row
            dataMap["enhancement_sku"] = List(simpleRowCount) { product?.sku.orEmpty() }

            val recoMetadata = if (isRecommended && product != null) {
                val recoMetadata = analyticsManager.getRecoMetadata(product.id, "")
                // The product's own datalakeRecoId is preferred, and the stored metadata's id is
                // used only when the product's is empty.
                EnhancementProductData(
                    sku = product.sku,
                    name = product.name,
                    type = product.taxonomy.type,
                    category = product.taxonomy.category,
                    subCategory = product.taxonomy.subCategory,
                    datalakeRecoId = product.datalakeRecoId.ifEmpty { recoMetadata?.datalakeRecoId.orEmpty() },
                )
            } else {
                null
            }

            // The reservation's short code is reported only for recommended products; every other
            // product gets "na".
            val enhancementPropertyName = if (isRecommended) {
                domainReservation.propertyShortCode
            } else {
                "na"
            }

            // Every entry in enhancementDataList is the same object, or null when the product is
            // not recommended.
            dataMap.addEnhancementData(
                enhancementDataList = List(simpleRowCount) { recoMetadata },
                goldenId = domainReservation.goldenId,
                enhancementPropertyName = enhancementPropertyName,
                inStayStatus = inStayStatus(domainReservation),
            )

            analyticsManager.trackEvent("enhancement_order", domainReservation.propertyCode, dataMap)

            // Removing the key after tracking means a later call for the same product id is not
            // flagged as recommended unless the key is added again.
            analyticsManager.recoMetadataById.remove(product?.id.orEmpty())
            return
        }

        // Each PricingRow becomes one position in every list below. A null price yields one
        // placeholder row with quantity "1", empty details and 0.0, which is reported as "0.00"
        // and "Complimentary".
        val pricingRows: List<PricingRow> = when {
            price != null -> {
                val baseRate = price.breakdown.firstOrNull { it.type == ProductTicketType.BaseRate }
                if (baseRate != null) {
                    buildList {
                        // The BaseRate row always has quantity "1" and uses the group adult and
                        // child counts; AdditionalAdult and AdditionalChild rows may follow it.
                        add(PricingRow("1", "adults:${baseRate.groupNumAdults}^children:${baseRate.groupNumChildren}^${price.duration}", perTicketAmount(baseRate)))
                        price.breakdown.firstOrNull { it.type == ProductTicketType.AdditionalAdult }?.let {
                            add(PricingRow(it.ticketCount.toString(), "adults:${it.ticketCount}^${price.duration}", perTicketAmount(it)))
                        }
                        price.breakdown.firstOrNull { it.type == ProductTicketType.AdditionalChild }?.let {
                            add(PricingRow(it.ticketCount.toString(), "children:${it.ticketCount}^${price.duration}", perTicketAmount(it)))
                        }
                    }
                } else {
                    // When BaseRate is absent, Adult and Child breakdowns give up to two rows, and
                    // any Universal breakdown is not read here.
                    val fromBreakdown = buildList {
                        price.breakdown.firstOrNull { it.type == ProductTicketType.Adult }?.let {
                            add(PricingRow(it.ticketCount.toString(), "adults:${it.ticketCount}^${price.duration}", perTicketAmount(it)))
                        }
                        price.breakdown.firstOrNull { it.type == ProductTicketType.Child }?.let {
                            add(PricingRow(it.ticketCount.toString(), "children:${it.ticketCount}^${price.duration}", perTicketAmount(it)))
                        }
                    }
                    // With neither Adult nor Child, one row carries the price-level counts and the
                    // whole totalUsdAmount rather than a per-ticket amount.
                    fromBreakdown.ifEmpty {
                        listOf(PricingRow("1", "adults:${price.numAdults}^children:${price.numChildren}^${price.duration}", price.totalUsdAmount))
                    }
                }
            }
            else -> listOf(PricingRow("1", "", 0.0))
        }
        // n fixes the length of every list placed in the map, so consumers can index all of them
        // by the same row.
        val n = pricingRows.size
        val dataMap = HashMap<String, Any?>()

        // Product taxonomy repeated once per pricing row
        val product_name = product?.name.orEmpty()
        dataMap["enhancement_name"] = List(n) { product_name }
        val product_category = product?.taxonomy?.category.orEmpty()
        dataMap["enhancement_category"] = List(n) { product_category }
        val product_sub_category = product?.taxonomy?.subCategory.orEmpty()
        dataMap["enhancement_subcategory"] = List(n) { product_sub_category }
        val product_type = product?.taxonomy?.type.orEmpty()
        dataMap["enhancement_type"] = List(n) { product_type }

        // One entry per pricing-type breakdown row — all arrays share the same length N
        dataMap["enhancement_details"] = pricingRows.map { it.details }
        dataMap["enhancement_quantity"] = pricingRows.map { it.quantity }
        dataMap["booking_currency"] = List(n) { "USD" }
        // Unlike the disabled path, amounts here always show two decimals; a per-ticket 22.5 is
        // sent as "22.50".
        dataMap["enhancement_price"] = pricingRows.map { usdFormat.format(it.usdAmount) }
        dataMap["enhancement_pricing_type"] = pricingRows.map { if (it.usdAmount == 0.0) "Complimentary" else "Paid" }

        dataMap["order_method"] = SourceName.createSourceName(domainReservation.status).value
        dataMap["event_name"] = "enhancement_order"
        dataMap["screen_title"] = "activity_request_submission"
        dataMap["site_section"] = "stay"

        // Reco metadata lookup
        val confirmationNumber = domainReservation.confirmationNumber.takeIf { it.isNotBlank() }
        val metadataForThisItem = if (confirmationNumber != null && product != null) {
            analyticsManager.getRecoMetadata(product.id, confirmationNumber)
        } else null
        // Recommendation here depends on getRecoMetadata returning metadata for this product and
        // confirmation number, not on key presence as in the disabled path.
        val isActivityRecommended = metadataForThisItem != null
        val enhancementProductData: EnhancementProductData? = if (product != null && isActivityRecommended) {
            val recoMetadata = metadataForThisItem
            EnhancementProductData(
                sku = product.sku,
                name = product.name,
                type = product.taxonomy.type,
                category = product.taxonomy.category,
                subCategory = product.taxonomy.subCategory,
                datalakeRecoId = product.datalakeRecoId.ifEmpty { recoMetadata?.datalakeRecoId.orEmpty() },
            )
        } else null
        // A non-empty property name from the metadata wins; otherwise the reservation's short code
        // is used, and "na" is used when the product is not recommended.
        val activityPropertyName = when {
            isActivityRecommended -> metadataForThisItem!!.propertyName.takeIf(String::isNotEmpty)
                ?: domainReservation.propertyShortCode
            else -> "na"
        }
        dataMap["enhancement_reco_flag"] = List(n) { if (isActivityRecommended) "yes" else "no" }
        dataMap["enhancement_sku"] = List(n) { product?.sku.orEmpty() }
        // The property name is passed as null here because it is sent separately under
        // reco_enhancement_property_name.
        dataMap.addEnhancementData(
            enhancementDataList = List(n) { enhancementProductData },
            goldenId = domainReservation.goldenId,
            enhancementPropertyName = null,
            inStayStatus = inStayStatus(domainReservation),
        )
        // Property name repeated once per pricing row
        dataMap["reco_enhancement_property_name"] = List(n) { activityPropertyName }

        analyticsManager.trackScreenWithData("activity_request_submission", domainReservation.propertyCode, dataMap)
        // The entry is removed only when metadata was found, so products that were not recommended
        // leave the map untouched.
        if (isActivityRecommended) analyticsManager.recoMetadataById.remove(product?.id.orEmpty())
    }

    /**
     * quantity is kept as a string so that "1" and ticket counts share one list; usdAmount is per
     * ticket except in the totals fallback row.
     */
    data class PricingRow(val quantity: String, val details: String, val usdAmount: Double)
}
