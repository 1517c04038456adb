/*
 * Sets up a field from a label and a required flag alone. It builds a TextFieldConfig, runs
 * setupView, removes the title, and adds a listener that clears error styling on edit.
 */
@file:JvmName("TextFieldModuleKt")

package com.obvavan.mobile.modules.propertyContent.textField

import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig

fun TextFieldModule.simpleSetup(
    label: String,
    isRequired: Boolean
) {
    val field = TextFieldConfig()
    field.validation =
        FieldValidation(
            isRequired
        )
    field.label = label
    setupView(field)
    hideTitle()
    setListener(SimpleSetupListener(
        this
    ))
}
