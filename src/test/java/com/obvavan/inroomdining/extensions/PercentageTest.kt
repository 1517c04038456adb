package com.obvavan.inroomdining.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class PercentageTest {

    @Test
    fun `float and double rates above one are percentages, one or less are fractions`() {
        assertEquals(0.1f, 10f.percentageMultiplier(), 1e-6f)
        assertEquals(0.5f, 0.5f.percentageMultiplier(), 1e-6f)
        assertEquals(1f, 1f.percentageMultiplier(), 1e-6f)
        assertEquals(0.08, 8.0.percentageMultiplier(), 1e-9)
    }

    @Test
    fun `int rates are always divided by a hundred`() {
        assertEquals(0.01f, 1.percentageMultiplier(), 1e-6f)
        assertEquals(0.15f, 15.percentageMultiplier(), 1e-6f)
    }
}
