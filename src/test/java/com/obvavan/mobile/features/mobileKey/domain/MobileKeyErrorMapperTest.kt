package com.obvavan.mobile.features.mobileKey.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MobileKeyErrorMapperTest {

    private val requested = mutableListOf<Pair<String, String>>()

    private val textRepository = object : TextRepository {
        override fun getText(node: String, textId: String): String {
            requested += node to textId
            return "$node.$textId"
        }
        override fun getPlain(node: String, textId: String) = error("not used")
        override fun getText(node: String, textId: String, keyToReplace: String, value: String) = error("not used")
        override fun getText(node: String, textId: String, replaceTexts: Map<String, String>) = error("not used")
        override fun getPlain(node: String, textId: String, keyToReplace: String, value: String) = error("not used")
        override fun getPlain(node: String, textId: String, replaceTexts: Map<String, String>) = error("not used")
        override fun getPlain(nodeAndTextId: String, keyToReplace: String, value: String) = error("not used")
    }

    private val mapper = MobileKeyErrorMapper(RuntimeEnvironment.getApplication(), textRepository)

    @Test
    fun `each known error reads its own key from the mobileKey section`() {
        val expected = mapOf(
            MobileKeyErrorType.TokenFailed to "tokenFailed",
            MobileKeyErrorType.NumberNotValid to "numberNotValid",
            MobileKeyErrorType.AuthenticationFailed to "authenticationFailed",
            MobileKeyErrorType.AuthSignatureIsInvalid to "authSignatureIsInvalid",
            MobileKeyErrorType.BookingNotFound to "bookingNotFound",
            MobileKeyErrorType.InitializationFailed to "initFailed",
            MobileKeyErrorType.SDKNotInitialized to "sdkNotInitialized",
            MobileKeyErrorType.FailedGettingKey to "getKeyFailed",
            MobileKeyErrorType.InvalidKey to "invalidKey",
            MobileKeyErrorType.NoKeyFound to "noKeyFound",
            MobileKeyErrorType.LockOpeningFailure to "lockOpeningFailure",
            MobileKeyErrorType.TimeOut to "placePhoneNearDoor",
            MobileKeyErrorType.MissingBluetoothPermission to "bluetoothPermissionMissing",
        )
        expected.forEach { (type, key) ->
            assertEquals(type.name, "mobileKey.$key", mapper.getErrorMessage(type))
        }
    }

    @Test
    fun `unknown error gives an empty message without reading any text`() {
        assertEquals("", mapper.getErrorMessage(MobileKeyErrorType.Unknown))
        assertTrue(requested.isEmpty())
    }

    @Test
    fun `an SDK message string resolves to its guest text`() {
        // The SDK reports errors as strings; from() ignores case.
        val type = MobileKeyErrorType.from("timeout: lock not found.")
        assertEquals("mobileKey.placePhoneNearDoor", mapper.getErrorMessage(type))
    }
}
