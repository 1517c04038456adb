package com.obvavan.inroomdining.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class RoundTest {

    @Test
    fun `rounding up moves to the next multiple and keeps exact multiples`() {
        assertEquals(10, 7.roundUpToNearest(5))
        assertEquals(10, 10.roundUpToNearest(5))
        assertEquals(0, 0.roundUpToNearest(15))
        assertEquals(-5, (-7).roundUpToNearest(5))
    }

    @Test
    fun `rounding down moves to the previous multiple, also below zero`() {
        assertEquals(5, 7.roundDownToNearest(5))
        assertEquals(-10, (-7).roundDownToNearest(5))
        assertEquals(-10, (-10).roundDownToNearest(5))
    }
}
