package com.obvavan.mobile.features.residence.myFinancePayment.data

import com.obvavan.core.formatter.DateTimeFormatterImpl
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MyFinancePaymentValidationKtTest {

    private val required = "required"
    private val invalid = "invalid"

    @Test
    fun `card number passes Luhn and length after dropping separators`() {
        assertNull("4111 1111 1111 1111".validateCardNumber(required, invalid))
        assertNull("4111-1111-1111-1111".validateCardNumber(required, invalid))
    }

    @Test
    fun `card number fails on bad checksum, short length or no digits`() {
        assertEquals(invalid, "4111111111111112".validateCardNumber(required, invalid))
        // Luhn-valid but only 11 digits.
        assertEquals(invalid, "79927398713".validateCardNumber(required, invalid))
        // Whitespace only is not empty, so it is invalid rather than required.
        assertEquals(invalid, "   ".validateCardNumber(required, invalid))
        assertEquals(required, "".validateCardNumber(required, invalid))
    }

    @Test
    fun `cvv takes three or four digits and nothing else`() {
        assertNull("123".validateCvv(required, invalid))
        assertNull("1234".validateCvv(required, invalid))
        assertEquals(invalid, "12".validateCvv(required, invalid))
        assertEquals(invalid, "12 3".validateCvv(required, invalid))
        assertEquals(invalid, "12345".validateCvv(required, invalid))
        assertEquals(required, "".validateCvv(required, invalid))
    }

    @Test
    fun `postal code and name need a minimum length, name must not be blank`() {
        assertNull("V6B".validatePostalCode(required, invalid))
        assertEquals(invalid, "V6".validatePostalCode(required, invalid))
        assertEquals(required, "".validatePostalCode(required, invalid))
        assertNull("Jo".validateName(required, invalid))
        assertEquals(invalid, "J".validateName(required, invalid))
        assertEquals(invalid, "   ".validateName(required, invalid))
        assertEquals(required, "".validateName(required, invalid))
    }

    @Test
    fun `expiry date must lie in a future month`() {
        val formatter = DateTimeFormatterImpl()
        val nextYear = DateTime.now().plusYears(1).toString("MM/yy")
        val lastYear = DateTime.now().minusYears(1).toString("MM/yy")
        assertNull(nextYear.validateExpiryDate(formatter, required, invalid))
        assertEquals(invalid, lastYear.validateExpiryDate(formatter, required, invalid))
        assertEquals(invalid, "1/2".validateExpiryDate(formatter, required, invalid))
        assertEquals(invalid, "13/30".validateExpiryDate(formatter, required, invalid))
        assertEquals(required, "".validateExpiryDate(formatter, required, invalid))
    }

    @Test
    fun `a card stays valid through the last day of its expiry month`() {
        val formatter = DateTimeFormatterImpl()
        try {
            DateTimeUtils.setCurrentMillisFixed(DateTime(2030, 11, 30, 18, 0).millis)
            assertNull("11/30".validateExpiryDate(formatter, required, invalid))

            DateTimeUtils.setCurrentMillisFixed(DateTime(2030, 12, 1, 0, 1).millis)
            assertEquals(invalid, "11/30".validateExpiryDate(formatter, required, invalid))
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
    }
}
