/*
 * Loads an MCMProperty by property code three ways: a Flow of plain values, a single Resource
 * result, or a Flow of Resource states.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty

import kotlinx.coroutines.flow.Flow

interface MCMPropertyRepository {

	suspend fun getData(propertyCode: String): Flow<MCMProperty?>
	suspend fun getOrRequest(propertyCode: String): Resource<MCMProperty?>
	suspend fun requestData(propertyCode: String): Flow<Resource<MCMProperty?>>
}
