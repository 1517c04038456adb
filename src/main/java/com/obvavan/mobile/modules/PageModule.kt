/*
 * Contract for a page module: it is set up from a content module or a field config, exposes its
 * view and delegate, and reports validity.
 */
package com.obvavan.mobile.modules

import android.view.View
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig

interface PageModule {
    fun setupView(fromContent: ContentModule) {}

    fun setupView(fromRequestField: FieldConfig) {}

    fun isValid2(): Boolean

    val contentView: View

    var moduleDelegate: PageModuleDelegate?

    fun getFieldKeyValue(): Pair<String?, String?> {
        // The default reports no field key and no value; implementers override it to supply both.
        return Pair(null, null)
    }
}
