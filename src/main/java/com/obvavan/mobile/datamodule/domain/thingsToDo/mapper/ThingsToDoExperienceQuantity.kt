/*
 * LIMITED keeps the first two products per category; ALL keeps every product.
 */
package com.obvavan.mobile.datamodule.domain.thingsToDo.mapper

enum class ThingsToDoExperienceQuantity {
    LIMITED, ALL
}
