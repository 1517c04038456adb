package com.obvavan.mobile.datamodule.domain.seamlessArrival

/**
 * All fields have defaults, so an unpopulated breakdown has zero amounts and an Unknown type, and
 * formats as an empty price.
 */
data class SARequestEstimatedPriceBreakdown(

    /**
     * e.g. 110
     */
    val amount: Double = 0.0,

    /**
     * e.g. CNY
     */
    val currencyCode: String = "",

    /**
     * e.g. 15.2
     */
    val usdAmount: Double = 0.0,

    /**
     * type of product price
     */
    val type: ProductTicketType = ProductTicketType.Unknown,

    /**
     * e.g. number of people
     */
    val ticketCount: Int = 0,

    /**
     * e.g. number of adults in request
     */
    val groupNumAdults: Int = 0,

    /**
     * e.g. number of children in request
     */
    val groupNumChildren: Int = 0,
)
