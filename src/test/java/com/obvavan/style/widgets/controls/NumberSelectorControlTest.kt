package com.obvavan.style.widgets.controls

import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.obvavan.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NumberSelectorControlTest {

    private val control = NumberSelectorControl(RuntimeEnvironment.getApplication(), null)
    private val minus get() = control.findViewById<ImageView>(R.id.numberSelectorMinusIcon)!!
    private val plus get() = control.findViewById<ImageView>(R.id.numberSelectorPlusIcon)!!
    private val title get() = control.findViewById<TextView>(R.id.numberSelectorTitle)!!

    @Test
    fun `bind starts at the minimum with minus disabled and dimmed`() {
        control.bind(minimum = 2, maximum = 4)
        assertEquals(2, control.number)
        assertEquals("2", title.text.toString())
        assertFalse(minus.isEnabled)
        assertEquals(0.4f, minus.alpha, 0.001f)
        assertTrue(plus.isEnabled)
    }

    @Test
    fun `plus steps up to the maximum, reporting each number, then disables itself`() {
        val reported = mutableListOf<Int>()
        var sideEffects = 0
        control.numberChangedListener = { reported += it }
        control.bind(minimum = 1, maximum = 3) { sideEffects++ }

        plus.performClick()
        plus.performClick()

        assertEquals(listOf(2, 3), reported)
        assertEquals(2, sideEffects)
        assertFalse(plus.isEnabled)
        assertTrue(minus.isEnabled)

        minus.performClick()
        assertEquals(2, control.number)
        assertTrue(plus.isEnabled)
    }

    @Test
    fun `without a maximum plus stays enabled, and a null number shows the default`() {
        control.bind(minimum = 0, maximum = null)
        repeat(5) { plus.performClick() }
        assertTrue(plus.isEnabled)

        control.number = null
        assertEquals(NumberSelectorControl.defaultValue.toString(), title.text.toString())
    }
}
