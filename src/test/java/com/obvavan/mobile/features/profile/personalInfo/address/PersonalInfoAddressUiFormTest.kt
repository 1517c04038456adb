package com.obvavan.mobile.features.profile.personalInfo.address

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PersonalInfoAddressUiFormTest {

    private fun form() = PersonalInfoAddressUiForm(
        street = PersonalInfoAddressField("street", "1 Main St"),
        country = PersonalInfoAddressField("country", "CA"),
        city = PersonalInfoAddressField("city", "Toronto"),
        state = PersonalInfoAddressField("state", "ON"),
        zipCode = PersonalInfoAddressField("zip", "M5V"),
        type = PersonalInfoAddressField("type", "home"),
        isPrimary = false,
        isValid = true,
    )

    @Test
    fun `clearing a field flags it and refilling clears the flag`() {
        val form = form()

        form.updateField("city", "")
        assertTrue(form.city.hasError)
        assertEquals("", form.city.value)

        form.updateField("city", "Montreal")
        assertFalse(form.city.hasError)
        assertEquals("Montreal", form.city.value)
    }

    @Test
    fun `an unknown id changes nothing`() {
        val form = form()
        form.updateField("phone", "")
        assertEquals(form(), form)
    }
}
