/*
 * Contract for picklist category data: getData exposes a flow of the stored categories, while
 * requestData returns them wrapped in Resource.
 */
package com.obvavan.mobile.datamodule.data.residential.picklistValues

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.picklistValues.model.ResiPicklistCategoriesWrapper
import kotlinx.coroutines.flow.Flow

interface PicklistValuesRepository {

    suspend fun getData(): Flow<ResiPicklistCategoriesWrapper?>

    suspend fun requestData(): Flow<Resource<ResiPicklistCategoriesWrapper>>
}
