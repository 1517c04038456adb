/*
 * Implements the picklist repository by handing both calls to PicklistValuesDataFactory. Each call
 * passes the same fixed key and the wrapper class, so the factory knows which store and type to
 * use.
 */
package com.obvavan.mobile.datamodule.data.residential.picklistValues

import kotlinx.coroutines.flow.filterNotNull
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.picklistValues.model.ResiPicklistCategoriesWrapper
import com.obvavan.mobile.datamodule.data.residential.picklistValues.source.PicklistValuesDataFactory
import kotlinx.coroutines.flow.Flow

class PicklistValuesRepositoryImpl (
    private val dataFactory: PicklistValuesDataFactory,
): PicklistValuesRepository {

    private val clazz = ResiPicklistCategoriesWrapper::class.java


    override suspend fun getData() : Flow<ResiPicklistCategoriesWrapper> {
        // filterNotNull drops null emissions, which lets this override narrow the interface's
        // nullable element type to non-null.
        return dataFactory.getDataStore("",clazz).getDataFlow("", ResiPicklistCategoriesWrapper()).filterNotNull()
    }

    override suspend fun requestData() : Flow<Resource<ResiPicklistCategoriesWrapper>> {
        return dataFactory.requestData("", clazz = clazz)
    }

}
