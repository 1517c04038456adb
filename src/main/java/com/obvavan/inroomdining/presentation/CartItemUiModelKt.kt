/*
 * Computes cart totals and turns domain cart items into UI rows. calculateTotals applies the
 * outlet's extra charges to the cart's stored subtotal for the service and admin fees. It then
 * taxes each unit row from toUiCartItem: untaxed units at the OUTLETTAX rate, others at their own
 * summed rates. Because row prices include modifiers, taxes see modifier prices while charges do
 * not. Rates above 1 are read as percentages.
 */
@file:JvmName("CartItemUiModelKt")

package com.obvavan.inroomdining.presentation

import com.obvavan.inroomdining.domain.IrdModifier
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.domain.IrdShoppingCartItem
import com.obvavan.inroomdining.presentation.adapter.UiCartItem
import com.obvavan.inroomdining.presentation.adapter.UiCartModifier
import com.obvavan.inroomdining.presentation.adapter.UiCartTotals
import com.ixdarex.android.apps.mobilevalethelper.`object`.OutletSettings

fun IrdShoppingCart.calculateTotals(
    currency: String,
    outletSettings: OutletSettings
): UiCartTotals {
    // Service charge (SCT also carries the outlet tax) and admin fee from the outlet's extra charges
    var scsTotal = 0.0f
    var admnTotal = 0.0f
    for (charges in outletSettings.extraCharges) {
        val baseAmount = subTotal
        // Example: tax 10 becomes 0.1, while 0.1 stays 0.1, and exactly 1 is kept as 100%.
        val rate =
            if (charges.tax > 1) charges.tax.div(100) else charges.tax
        val calculatedValue = baseAmount * rate
        // Charges are matched by name and assigned, not added, so a later matching entry replaces
        // an earlier one; unknown names are ignored.
        when (charges.name) {
            "SCT" -> {
                // Example: subtotal 100, SCT rate 10 and OUTLETTAX rate 5 give 10 + 10 × 0.05 =
                // 10.5.
                scsTotal = calculatedValue + calculatedValue *
                        run {
                            val scs =
                                outletSettings.extraCharges.find { it.name == "OUTLETTAX" }
                            val rate =
                                if ((scs?.tax
                                        ?: 0f) > 1
                                ) scs?.tax?.div(100) else scs?.tax
                            rate ?: 0f
                        }
            }

            "SCNT" -> {
                scsTotal = calculatedValue
            }

            "ADMN", "ADMNNT" -> {
                // Admin fee is the flat price plus a percentage of the subtotal, so price 2 and
                // rate 3 on 100 give 2 + 3 = 5.
                val flatFee = charges.price
                val rate =
                    if (charges.tax > 1) charges.tax.div(100) else charges.tax
                val percentageComp = baseAmount * rate
                admnTotal = flatFee + percentageComp
            }
        }
    }

    // One UI row per unit, so a quantity of 2 is taxed twice. The receiver's currencyCode is used
    // here rather than the currency parameter.
    val atomicUiItems = items
        .flatMap { item -> List(item.quantity) { item } } // Replicate items based on quantity
        .map { irdItem ->
            toUiCartItem(irdItem, currencyCode)
        }

    // Items without taxes of their own
    val preTaxItems = atomicUiItems.filter { uiItem ->
        uiItem.taxes.isNullOrEmpty()
    }
    val preTaxSum = preTaxItems.sumOf { it.price.toDouble() }.toFloat()

    // These items are taxed at the outlet tax rate (OUTLETTAX)
    val scsTax = outletSettings.extraCharges.find { it.name == "OUTLETTAX" }
    val scsTaxRate = if (scsTax == null) 0f else {
        val rate = scsTax.tax
        if (rate > 1) rate / 100f else rate
    }
    // Example: untaxed units at 20 and 30 with OUTLETTAX 5 give 50 × 0.05 = 2.5; without OUTLETTAX
    // the rate is 0.
    val outletTaxTotal: Float = preTaxSum * scsTaxRate

    // --- TAX ON ITEMS WITH THEIR OWN TAXES ---

    // 1. Filter items WITH taxes
    val afterTaxItems = atomicUiItems.filter { uiItem ->
        uiItem !in preTaxItems
    }

    // 2. Each item is taxed at the sum of its own tax rates
    val taxableAmount = afterTaxItems.sumOf { uiItem ->
        val basePrice = uiItem.price.toDouble()

        // Calculate total rate for this item
        val totalItemTaxRate = uiItem.taxes.sumOf { it.rate.toDouble() }
        // Rates are summed before normalising: taxes 6 and 4 give 10, hence 0.1, so a unit priced
        // 40 contributes 4.
        val normalizedRate = if (totalItemTaxRate > 1) totalItemTaxRate / 100.0 else totalItemTaxRate

        basePrice * normalizedRate
    }.toFloat()

    val afterTaxTotal = taxableAmount

    // 3. Sum them up for total taxes
    val totalCalculatedTaxes = outletTaxTotal + afterTaxTotal

    val deliveryFee = deliveryCharge
    val cartSubTotal = subTotal


    // Disclaimer is the description of the first SCT or SCNT charge, or empty when neither exists.
    return UiCartTotals(
        subTotal = cartSubTotal,
        deliveryFee = deliveryFee,
        serviceCharge = scsTotal,
        taxCharge = totalCalculatedTaxes,
        adminCharge = admnTotal,
        currencyCode = currency,
        disclaimer = outletSettings.extraCharges.find { it.name == "SCT" || it.name == "SCNT" }?.description ?: ""
    )
}

fun toUiCartItem(irdShoppingCartItem: IrdShoppingCartItem, currencyCode: String): UiCartItem {
    val modifiers: List<IrdModifier> = irdShoppingCartItem.modifiers ?: arrayListOf()

    val uiCartModifiers = modifiers.map { mod ->
        val binderText = mod.modifierOptions.joinToString(", ") { it.name }

        // An option without sub-modifiers restarts the running total
        var selectedTotalPrice = 0f
        for (product in mod.modifierOptions) {
            val subModifiers = product.subModifiers
            if (subModifiers == null) {
                selectedTotalPrice = 0f
                continue
            }
            // An option priced 2 with sub-options 0.5 and 1 adds 3.5.
            selectedTotalPrice = product.price + selectedTotalPrice
            for (subSelected in subModifiers) {
                for (subOption in subSelected.modifierOptions) {
                    selectedTotalPrice += subOption.price
                }
            }
        }

        // Options Rice and Salad with codes R and S give the name Rice, Salad and the code R|S.
        val modifierIds = mod.modifierOptions.joinToString(separator = "|") { product -> product.code }

        UiCartModifier(modifierName = binderText, price = selectedTotalPrice, code = modifierIds, modifierOptions = mod.modifierOptions, isComment = false)
    }.toMutableList()

    // Add Comment if exists
    if (irdShoppingCartItem.comments.isNotEmpty()) {
        // The comment becomes a zero-priced row flagged isComment, using its text as both name and
        // code.
        uiCartModifiers.add(
            UiCartModifier(
                modifierName = irdShoppingCartItem.comments,
                price = 0f,
                code = irdShoppingCartItem.comments,
                modifierOptions = arrayListOf(),
                isComment = true
            )
        )
    }

    var calculatedTotalItemPrice = 0f
    for (uiCartModifier in uiCartModifiers) {
        calculatedTotalItemPrice += uiCartModifier.price
    }

    // Example: base price 12 with modifier rows 3 and 1.5 gives 16.5.
    return UiCartItem(
        code = irdShoppingCartItem.code,
        name = irdShoppingCartItem.name,
        price = irdShoppingCartItem.price + calculatedTotalItemPrice,
        currencyCode = currencyCode,
        quantity = irdShoppingCartItem.quantity,
        modifiers = uiCartModifiers,
        taxes = irdShoppingCartItem.taxes,
    )
}
