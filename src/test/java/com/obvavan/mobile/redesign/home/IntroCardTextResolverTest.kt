package com.obvavan.mobile.redesign.home

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class IntroCardTextResolverTest {

    private val calls = mutableListOf<List<Any?>>()

    private val textRepository = Proxy.newProxyInstance(
        TextRepository::class.java.classLoader, arrayOf(TextRepository::class.java)
    ) { _, method, args ->
        calls += listOf(method.name) + args.orEmpty().toList()
        "text:" + args.orEmpty().joinToString("|")
    } as TextRepository

    private val cacheRepository = Proxy.newProxyInstance(
        CacheRepository::class.java.classLoader, arrayOf(CacheRepository::class.java)
    ) { _, method, _ -> error("unexpected call ${method.name}") } as CacheRepository

    private val resolver = IntroCardTextResolver(IntroCardConfigMapper(textRepository, cacheRepository))

    @Test
    fun `missing text id and language are passed on as empty strings`() {
        val result = resolver("introCard.title", null, null)

        assertEquals(listOf(listOf("getPlain", "introCard.title", "", "")), calls)
        assertEquals("text:introCard.title||", result)
    }

    @Test
    fun `given text id and language reach the plain text lookup unchanged`() {
        val result = resolver("introCard.title", "name", "fr")

        assertEquals(listOf(listOf("getPlain", "introCard.title", "name", "fr")), calls)
        assertEquals("text:introCard.title|name|fr", result)
    }
}
