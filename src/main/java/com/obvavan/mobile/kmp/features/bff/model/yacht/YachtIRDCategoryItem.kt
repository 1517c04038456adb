/*
 * Describes one menu item: images, meal periods, amount, optional dietary data, service charges
 * and modifiers. Being a plain class, items built from identical data still compare unequal.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

class YachtIRDCategoryItem(
    val id: String,
    val articleGroup: String,
    val sectionName: String,
    val code: String,
    val name: String,
    val description: String,
    val shortDescription: String,
    recipe: String,
    val image: String,
    val articleImages: List<String>,
    val mealPeriods: List<String>,
    val amount: Double,
    comments: String,
    val dietary: YachtIRDDietary?,
    val sortOrder: Int,
    val serviceCharges: List<ServiceCharge>,
    val modifiers: List<YachtIRDModifier>
)
