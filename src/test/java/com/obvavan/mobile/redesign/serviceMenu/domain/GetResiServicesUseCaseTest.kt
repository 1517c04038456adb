package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMRequestType
import com.obvavan.mobile.redesign.serviceMenu.model.FSResiRequestType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetResiServicesUseCaseTest {

    private class FakeRepository(var property: () -> MCMProperty?) : MCMPropertyRepository {
        var calls = 0
        override suspend fun getData(propertyCode: String): Flow<MCMProperty?> {
            calls++
            return flow { emit(property()) }
        }
        override suspend fun getOrRequest(propertyCode: String): Resource<MCMProperty?> = throw UnsupportedOperationException()
        override suspend fun requestData(propertyCode: String): Flow<Resource<MCMProperty?>> = throw UnsupportedOperationException()
    }

    @Test
    fun `request types are mapped to resi types and cached per property`() = runBlocking {
        val repository = FakeRepository {
            MCMProperty(requestTypes = listOf(MCMRequestType(1, "Room service", "Room Service/Dining")))
        }
        val useCase = GetResiServicesUseCase(repository, InMemoryResiServicesCache())

        val first = useCase.getResiServices("ABC")
        val second = useCase.getResiServices("ABC")

        assertEquals(listOf(FSResiRequestType("room_service_dining", "Room service", apiValue = "Room Service/Dining")), first)
        assertEquals(first, second)
        assertEquals(1, repository.calls)
        // Another property is looked up on its own.
        useCase.getResiServices("XYZ")
        assertEquals(2, repository.calls)
    }

    @Test
    fun `no request types gives the defaults, which are cached`() = runBlocking {
        val repository = FakeRepository { MCMProperty() }
        val useCase = GetResiServicesUseCase(repository, InMemoryResiServicesCache())

        assertEquals(FSResiRequestType.defaultTypes, useCase.getResiServices("ABC"))
        assertEquals(FSResiRequestType.defaultTypes, useCase.getResiServices("ABC"))
        assertEquals(1, repository.calls)
    }

    @Test
    fun `a failed load gives the defaults without caching them`() = runBlocking {
        val repository = FakeRepository { throw IllegalStateException("offline") }
        val useCase = GetResiServicesUseCase(repository, InMemoryResiServicesCache())

        assertEquals(FSResiRequestType.defaultTypes, useCase.getResiServices("ABC"))

        repository.property = { MCMProperty(requestTypes = listOf(MCMRequestType(2, "Valet", "Valet"))) }
        assertEquals(listOf(FSResiRequestType("valet", "Valet", apiValue = "Valet")), useCase.getResiServices("ABC"))
        assertEquals(2, repository.calls)
    }
}
