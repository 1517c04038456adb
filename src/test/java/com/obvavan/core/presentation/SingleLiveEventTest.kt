package com.obvavan.core.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private val owner = Owner()

    @Before
    fun setUp() {
        startKoin { modules(module { single<Logger> { AndroidLogger() } }) }
        owner.registry.currentState = Lifecycle.State.RESUMED
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `each value reaches only one of several observers`() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        event.observe(owner) { first += it }
        event.observe(owner) { second += it }

        event.value = "a"
        event.value = "b"

        assertEquals(2, first.size + second.size)
        assertEquals(listOf("a", "b"), (first + second).sorted())
    }

    @Test
    fun `a consumed value is not replayed to a later observer`() {
        val event = SingleLiveEvent<Int>()
        val early = mutableListOf<Int>()
        event.value = 1
        event.observe(owner) { early += it }
        assertEquals(listOf(1), early)

        val late = mutableListOf<Int>()
        event.observe(owner) { late += it }
        assertEquals(emptyList<Int>(), late)
    }
}
