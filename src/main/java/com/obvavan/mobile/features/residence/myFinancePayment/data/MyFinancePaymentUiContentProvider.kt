/*
 * Holds fixed sample objects for the payment-method feature: card icon drawables, a network-model
 * response, domain-model payment methods, and add-request and add-response values. The network
 * response and the domain list describe the same three methods with matching ids, card numbers,
 * expiry strings and providers, so code that maps one to the other can be checked against the
 * other. Their serviceProvider strings ("master", "amex", "visa") are all accepted by
 * toCardScheme. Every value is created once when the object is first accessed and shared by all
 * callers.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.data

import android.annotation.SuppressLint
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiPaymentMethodData
import com.obvavan.mobileapp.R
import com.google.common.collect.ImmutableList

/**
 * Silences the lint check on literal strings, since every sample below is built from hard-coded
 * text.
 */
@SuppressLint("HardCodedStringUse")
object MyFinancePaymentUiContentProvider {
    /**
     * Guava's ImmutableList keeps callers from changing the icon list; the order is amex, visa,
     * master, jcb, union pay, and any code that indexes into it depends on that order.
     */
    val cardIconResources = ImmutableList.of(
        R.drawable.ic_amex,
        R.drawable.ic_visa,
        R.drawable.ic_master,
        R.drawable.ic_jcb,
        R.drawable.ic_union_pay
    )

    /**
     * Three payment methods in the network model; only this model carries address, city, state,
     * postCode and accountType, and the third entry is the only one with accountType "business".
     */
    val sampleResponse = ResiGetPaymentMethodsResponse(
        paymentMethods = listOf(
            ResiPaymentMethodData(
                id = "4517121f-20bd-4b26-bdc7-af620cfce882",
                cardNumber = "0396",
                cardHolder = "Jane Doe",
                nameOnCard = "Jane Doe",
                expiredAt = "11/30",
                serviceProvider = "master",
                accountType = "personal",
                address = "123 Main St",
                city = "Toronto",
                state = "ON",
                postCode = "M5V 3A8",
                updatedAt = "2025-12-08T09:21:19.559Z"
            ),

            ResiPaymentMethodData(
                id = "6739343h-42df-6d48-dfd9-ch842eheg004",
                cardNumber = "5678",
                cardHolder = "Maria Garcia",
                nameOnCard = "Maria Garcia",
                expiredAt = "03/27",
                accountType = "personal",
                serviceProvider = "amex",
                address = "456 Oak Ave",
                city = "Vancouver",
                state = "BC",
                postCode = "V6B 2M9",
                updatedAt = "2025-10-22T11:12:33.456Z"
            ),

            ResiPaymentMethodData(
                id = "5628232g-31ce-5c37-cec8-bg731dgdf993",
                cardNumber = "1234",
                cardHolder = "John Smith",
                nameOnCard = "John Smith",
                expiredAt = "03/26",
                accountType = "business",
                serviceProvider = "visa",
                address = "789 Pine Rd",
                city = "Montreal",
                state = "QC",
                postCode = "H3A 1A1",
                updatedAt = "2025-11-15T14:35:42.123Z"
            )
        )
    )

    /**
     * The same three methods in the domain model, adding cardNumberToken, cvvUsed, profileId and
     * houseAccountNumber; each token ends with that entry's four-digit cardNumber, and only the
     * third entry has cvvUsed true.
     */
    val samplePaymentMethodList = listOf(
        PaymentMethod(
            id = "4517121f-20bd-4b26-bdc7-af620cfce882",
            cardHolder = "Jane Doe",
            cardNumber = "0396",
            cardNumberToken = "2303775JF7KS0396",
            expiredAt = "11/30",
            nameOnCard = "Jane Doe",
            serviceProvider = "master",
            cvvUsed = false,
            updatedAt = "2025-12-08T09:21:19.559Z",
            profileId = "7c31d496-0edf-4e29-80d6-b9ecd345ab39",
            houseAccountNumber = "8700abc123"
        ),

        PaymentMethod(
            id = "6739343h-42df-6d48-dfd9-ch842eheg004",
            cardHolder = "Maria Garcia",
            cardNumber = "5678",
            cardNumberToken = "4525997LH9MU5678",
            expiredAt = "03/27",
            nameOnCard = "Maria Garcia",
            serviceProvider = "amex",
            cvvUsed = false,
            updatedAt = "2025-10-22T11:12:33.456Z",
            profileId = "9e53f618-2ghf-6g4b-02f8-db0fe567cd5b",
            houseAccountNumber = "5639abc123"
        ),

        PaymentMethod(
            id = "5628232g-31ce-5c37-cec8-bg731dgdf993",
            cardHolder = "John Smith",
            cardNumber = "1234",
            cardNumberToken = "3414886KG8LT1234",
            expiredAt = "03/26",
            nameOnCard = "John Smith",
            serviceProvider = "visa",
            cvvUsed = true,
            updatedAt = "2025-11-15T14:35:42.123Z",
            profileId = "8d42e507-1feg-5f3a-91e7-ca9ed456bc4a",
            houseAccountNumber = "8700abc123"
        )
    )

    /**
     * Wraps the domain list above, so it holds the same list instance and the same three entries.
     */
    val samplePaymentMethodsResponse = PaymentMethodsResponse(
        paymentMethods = samplePaymentMethodList
    )

    /**
     * Field for field the same as the first entry of samplePaymentMethodList, so data-class
     * equality makes the two equal; changing one without the other breaks that match.
     */
    val samplePaymentMethodItem = PaymentMethod(
        id = "4517121f-20bd-4b26-bdc7-af620cfce882",
        cardHolder = "Jane Doe",
        cardNumber = "0396",
        cardNumberToken = "2303775JF7KS0396",
        expiredAt = "11/30",
        nameOnCard = "Jane Doe",
        serviceProvider = "master",
        cvvUsed = false,
        updatedAt = "2025-12-08T09:21:19.559Z",
        profileId = "7c31d496-0edf-4e29-80d6-b9ecd345ab39",
        houseAccountNumber = "8700abc123"
    )

    /**
     * Uses every default of AddPaymentMethodData, so editing those defaults changes this sample
     * and the request below.
     */
    val sampleAddPaymentMethodData = AddPaymentMethodData()

    /**
     * Built from sampleAddPaymentMethodData, so both share the same data object.
     */
    val sampleAddPaymentMethodRequest = AddPaymentMethodRequest(paymentMethod = sampleAddPaymentMethodData)

    /**
     * Status 200 with "Success", the HTTP code for a successful request.
     */
    val sampleSuccessResponse = AddPaymentMethodResponse(
        statusCode = 200,
        statusMessage = "Success"
    )

    /**
     * Status 404 with "Not Found", standing for a failed request.
     */
    val sampleErrorResponse = AddPaymentMethodResponse(
        statusCode = 404,
        statusMessage = "Not Found"
    )
}
