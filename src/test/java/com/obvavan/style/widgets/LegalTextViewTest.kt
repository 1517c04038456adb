package com.obvavan.style.widgets

import android.text.Spanned
import android.text.style.RelativeSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegalTextViewTest {

    private fun shrunk(text: Spanned): List<String> =
        text.getSpans(0, text.length, RelativeSizeSpan::class.java).map {
            assertEquals(0.8f, it.sizeChange, 0.001f)
            text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString()
        }

    @Test
    fun `the brand after the hotel name is shrunk and stays on one line`() {
        val result = LegalTextView.formatLegalText(false, "Harborview Grand, A Sample Resorts Hotel")
        assertEquals("Harborview Grand, A Sample Resorts Hotel", result.toString())
        assertEquals(listOf("A Sample Resorts Hotel"), shrunk(result))
    }

    @Test
    fun `new line mode breaks before the brand and still shrinks it`() {
        val result = LegalTextView.formatLegalText(true, "Stay at Harborview Grand, A Sample Resorts Hotel today")
        assertEquals("Stay at Harborview Grand\nA Sample Resorts Hotel today", result.toString())
        assertEquals(listOf("A Sample Resorts Hotel"), shrunk(result))
    }

    @Test
    fun `text without the hotel name is left unstyled`() {
        val result = LegalTextView.formatLegalText(true, "A Sample Resorts Hotel, Harborview")
        assertEquals("A Sample Resorts Hotel, Harborview", result.toString())
        assertTrue(shrunk(result).isEmpty())
    }
}
