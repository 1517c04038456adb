package com.obvavan.mobile.datamodule.data.text

import org.junit.Assert.assertEquals
import org.junit.Test

class McmStringKtTest {

    @Test
    fun `known placeholders are filled and unknown ones stay as written`() {
        val text = "Savings of {difference} for {name} at {unknown}"
        assertEquals(
            "Savings of \$50 for Ann at {unknown}",
            text.replacePlaceholders(mapOf("difference" to "\$50", "name" to "Ann"))
        )
    }

    @Test
    fun `empty braces never match and the key runs to the first closing brace`() {
        assertEquals("{} x", "{} {a{b}".replacePlaceholders(mapOf("a{b" to "x", "" to "y")))
    }

}
