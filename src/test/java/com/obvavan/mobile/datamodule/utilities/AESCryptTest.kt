package com.obvavan.mobile.datamodule.utilities

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AESCryptTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `device hash is stable once the uuid is stored`() {
        val first = AESCrypt.getDeviceHash(context)
        assertEquals(first, AESCrypt.getDeviceHash(context))
        assertEquals(40, first.length)
        if (first.any { it !in "0123456789abcdef" }) fail(first)
    }
}
