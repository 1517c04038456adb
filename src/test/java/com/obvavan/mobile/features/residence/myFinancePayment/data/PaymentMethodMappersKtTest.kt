package com.obvavan.mobile.features.residence.myFinancePayment.data

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CardScheme
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentMethodMappersKtTest {

    @Test
    fun `provider codes and names resolve to their scheme whatever the case`() {
        assertEquals(CardScheme.MASTERCARD, "master".toCardScheme())
        assertEquals(CardScheme.MASTERCARD, "MCNP".toCardScheme())
        assertEquals(CardScheme.AMERICAN_EXPRESS, "Amex".toCardScheme())
        assertEquals(CardScheme.AMERICAN_EXPRESS, "American Express".toCardScheme())
        assertEquals(CardScheme.VISA, "vinp".toCardScheme())
        assertEquals(CardScheme.CHINA_UNION_PAY, "UnionPay".toCardScheme())
        assertEquals(CardScheme.DISCOVERY, "discover".toCardScheme())
    }

    @Test
    fun `unmatched provider gives unknown`() {
        assertEquals(CardScheme.UNKNOWN, "".toCardScheme())
        assertEquals(CardScheme.UNKNOWN, "union pay".toCardScheme())
    }

    @Test
    fun `scheme display names use the brand spelling`() {
        assertEquals("Discover", CardScheme.DISCOVERY.toDisplayName())
        assertEquals("JCB", CardScheme.JAPAN_CREDIT_BUREAU.toDisplayName())
        assertEquals("Mastercard", "master".toCardScheme().toDisplayName())
        assertEquals("Unknown", "paypal".toCardScheme().toDisplayName())
    }
}
