package com.obvavan.mobile.datamodule.data.cache

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CacheRepositoryImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    // The encrypted store needs the Android key store, which the JVM lacks; the cases below never
    // reach it, so an instance is made without running its constructor.
    private val encrypted: EncryptedSharedPrefManager = run {
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, EncryptedSharedPrefManager::class.java) as EncryptedSharedPrefManager
    }

    private fun repository(storage: AuthTokenStorage? = null) = CacheRepositoryImpl(context, storage, encrypted)

    @Test
    fun `initial launch and flags read their stored values`() {
        val repository = repository()
        assertTrue(repository.isInitialLaunch)
        assertFalse(repository.isEulaAccepted)

        repository.saveInitialLaunch()
        repository.acceptEula()
        repository.saveHowToUseKeyDisplayed()

        assertFalse(repository.isInitialLaunch)
        assertTrue(repository.isEulaAccepted)
        assertTrue(repository.isHowTouUseKeyDisplayed())
        // The letter flag is written only once the Completable runs.
        val save = repository.saveEliteLetterDisplayed()
        assertFalse(repository.isEliteLetterDisplayed())
        save.blockingAwait()
        assertTrue(repository.isEliteLetterDisplayed())
    }

    @Test
    fun `in-room dining values are written and read under the same keys`() {
        val repository = repository()
        assertEquals("", repository.irdMcmPropertyCode)
        assertEquals(0L, repository.irdChosenOrderTime)

        repository.irdMcmPropertyCode = "NYC"
        repository.irdChosenOrderTime = 1234L

        assertEquals("NYC", repository.irdMcmPropertyCode)
        assertEquals(1234L, repository.irdChosenOrderTime)
    }

    @Test
    fun `reservation credentials have their own defaults and clear together`() {
        val repository = repository()
        assertNull(repository.cachedConfirmationNumber)
        assertEquals("", repository.cachedLastName)
        assertEquals("", repository.cachedPropertyCode)

        repository.cacheFindReservationCredentials("123", "Smith", "NYC")
        assertEquals("123", repository.cachedConfirmationNumber)
        assertEquals("Smith", repository.cachedLastName)
        assertEquals("NYC", repository.cachedPropertyCode)

        repository.clearFindReservationCredentials()
        assertNull(repository.cachedConfirmationNumber)
        assertEquals("", repository.cachedLastName)
    }

    @Test
    fun `mocked reservation statuses round trip by key and are removed one at a time`() {
        val repository = repository()
        assertNull(repository.getMockedReservationStatus("1-NYC"))

        repository.cacheMockedReservationWithStatus("1-NYC", ReservationStatusType.CANCELLED)
        repository.cacheMockedReservationWithStatus("2-NYC", ReservationStatusType.RESERVED)
        assertEquals(ReservationStatusType.CANCELLED, repository.getMockedReservationStatus("1-NYC"))

        repository.removeMockedReservation("1-NYC")
        assertNull(repository.getMockedReservationStatus("1-NYC"))
        assertEquals(ReservationStatusType.RESERVED, repository.getMockedReservationStatus("2-NYC"))
    }

    @Test
    fun `token sync pushes an empty token when none can be decrypted`() {
        val saved = mutableListOf<Any?>()
        val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthTokenStorage::class.java)) { _, method, args ->
            if (method.name == "saveToken") saved.add(args[0]) else throw UnsupportedOperationException(method.name)
            Unit
        } as AuthTokenStorage

        repository(storage).syncTokenWithKmp()
        repository(null).syncTokenWithKmp()

        assertEquals(listOf<Any?>(""), saved)
        assertEquals("", repository().accessTokenString.toString())
    }
}
