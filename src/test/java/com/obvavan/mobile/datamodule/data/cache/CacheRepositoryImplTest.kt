package com.obvavan.mobile.datamodule.data.cache

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import org.junit.Assert.assertEquals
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
