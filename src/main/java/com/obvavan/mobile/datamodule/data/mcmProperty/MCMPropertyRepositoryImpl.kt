/*
 * Implements the repository by handing each call to MCMPropertyDataFactory, always with
 * MCMProperty's Class so the factory knows which type to load or request.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.architecture.memoryCache.MemorySource
import com.obvavan.mobile.datamodule.data.architecture.store.DataFactory
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyDataFactory

import kotlinx.coroutines.flow.Flow

class MCMPropertyRepositoryImpl(private val dataFactory: MCMPropertyDataFactory) :
	MCMPropertyRepository {

	/**
	 * Built once and passed as clazz to every factory call.
	 */
	private val clazz = MCMProperty::class.java

	override suspend fun getData(propertyCode: String): Flow<MCMProperty?> {
		// The store for this code must be a MemorySource, or the cast throws ClassCastException;
		// its Flow is returned unchanged.
		val source = dataFactory.getDataStore(propertyCode, clazz) as MemorySource
		return source.getDataFlow(propertyCode, MCMProperty())
	}

	override suspend fun getOrRequest(propertyCode: String): Resource<MCMProperty?> {
		return dataFactory.getOrRequest(propertyCode, clazz = clazz)
	}

	override suspend fun requestData(propertyCode: String): Flow<Resource<MCMProperty?>> {
		return dataFactory.requestData(propertyCode, clazz = clazz)
	}
}
