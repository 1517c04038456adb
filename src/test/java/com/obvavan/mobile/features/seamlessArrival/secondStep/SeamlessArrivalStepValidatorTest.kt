package com.obvavan.mobile.features.seamlessArrival.secondStep

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAFormFieldOptions
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductFieldType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SeamlessArrivalStepValidatorTest {

    private val validator = SeamlessArrivalStepValidator()

    private fun field(
        name: String,
        value: String,
        required: Boolean = true,
        options: List<SAFormFieldOptions> = emptyList(),
        type: SAProductFieldType = SAProductFieldType.Text,
    ) = SAProductField(name, required, type, name, "", value, emptyList(), options, 0, 0)

    private fun option(value: String, formError: String = "") = SAFormFieldOptions(value, value, false, formError)

    @Test
    fun `required fields that are missing or empty fail`() {
        val data = mutableMapOf("name" to field("name", "Jane"), "flight" to field("flight", ""))

        assertFalse(validator.validate(setOf("name", "flight"), data))
        assertFalse(validator.validate(setOf("name", "arrival"), data))
        assertTrue(validator.validate(setOf("name"), data))
    }

    @Test
    fun `a selected option carrying a form error fails, other options pass`() {
        val options = listOf(option("car"), option("boat", formError = "Not available"))

        assertFalse(validator.validate(setOf("t"), mutableMapOf("t" to field("t", "boat", options = options))))
        assertTrue(validator.validate(setOf("t"), mutableMapOf("t" to field("t", "car", options = options))))
        // a value matching no option is not checked against the options
        assertTrue(validator.validate(setOf("t"), mutableMapOf("t" to field("t", "plane", options = options))))
    }

    @Test
    fun `collectRequiredKeys keeps only the keys of required fields`() {
        val data = linkedMapOf(
            "a" to field("a", "", required = true),
            "b" to field("b", "", required = false),
            "c" to field("c", "x", required = true),
        )

        assertEquals(setOf("a", "c"), SeamlessArrivalStepValidator.collectRequiredKeys(data))
    }
}
