package com.obvavan.mobile.datamodule.domain.usecase

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.obvavan.core.utilities.cache.FSSharedPreCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UpdateLocaleUseCaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val useCase = UpdateLocaleUseCase(context)
    private val original = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(original)

    @Test
    fun `brand codes that are not iso codes map to their locales`() {
        useCase.execute("jp")
        assertEquals(Locale.JAPANESE, Locale.getDefault())
        useCase.execute("kr")
        assertEquals(Locale.KOREAN, Locale.getDefault())
        useCase.execute("zh_hant")
        assertEquals(Locale.TRADITIONAL_CHINESE, Locale.getDefault())
        useCase.execute("fr")
        assertEquals(Locale("fr"), Locale.getDefault())
        assertEquals(Locale("fr"), context.resources.configuration.locales[0])
    }

    @Test
    fun `empty code keeps the locale and the stored code is used without one`() {
        Locale.setDefault(Locale.GERMAN)
        useCase.execute(null)
        useCase.execute("")
        assertEquals(Locale.GERMAN, Locale.getDefault())

        useCase.execute()
        assertEquals(Locale.GERMAN, Locale.getDefault())

        FSSharedPreCache.putString(context, "languageCode", "es")
        useCase.execute()
        assertEquals(Locale("es"), Locale.getDefault())
    }
}
