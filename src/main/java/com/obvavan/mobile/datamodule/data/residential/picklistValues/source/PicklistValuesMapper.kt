/*
 * Converts the picklist field response into ResiPicklistCategoriesWrapper, turning each category C
 * entry into a ResiPickedCategory in the same order.
 */
package com.obvavan.mobile.datamodule.data.residential.picklistValues.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.picklistValues.CategoryCValueResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.picklistValues.PicklistFieldValuesResponse
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import com.obvavan.mobile.datamodule.data.residential.picklistValues.model.ResiPickedCategory
import com.obvavan.mobile.datamodule.data.residential.picklistValues.model.ResiPicklistCategoriesWrapper

class PicklistValuesMapper : Mapper<PicklistFieldValuesResponse, ResiPicklistCategoriesWrapper> {

    override fun map(item: PicklistFieldValuesResponse): ResiPicklistCategoriesWrapper {
        return ResiPicklistCategoriesWrapper(
            item.picklistFieldValues?.categoryC?.values?.map { map(it) } ?: emptyList()
        )
    }

    private fun map(item: CategoryCValueResponse): ResiPickedCategory {
        return ResiPickedCategory(
            item.value.orEmpty(),
            item.label.orEmpty()
        )
    }

}
