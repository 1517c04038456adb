package com.obvavan.analyticsmodule.util

/**
 * Adds the recommendation fields of an enhancement order to an analytics map: one list entry per
 * ordered item, "na" where the item was not recommended (a null entry). The stay status goes under
 * "stay_status"; the property name, when given, under "reco_enhancement_property_name" (callers
 * that pass null write that key themselves).
 */
fun MutableMap<String, Any?>.addRecoEnhancementData(
    enhancementDataList: List<EnhancementProductData?>,
    goldenId: String?,
    enhancementPropertyName: String?,
    inStayStatus: String,
) {
    put("reco_enhancement_sku", enhancementDataList.map { it?.sku ?: NA })
    put("reco_enhancement_name", enhancementDataList.map { it?.name ?: NA })
    put("reco_enhancement_type", enhancementDataList.map { it?.type ?: NA })
    put("reco_enhancement_category", enhancementDataList.map { it?.category ?: NA })
    put("reco_enhancement_subcategory", enhancementDataList.map { it?.subCategory ?: NA })
    put("reco_enhancement_datalake_reco_id", enhancementDataList.map { it?.datalakeRecoId ?: NA })
    goldenId?.let { put("golden_id", it) }
    enhancementPropertyName?.let { name -> put("reco_enhancement_property_name", enhancementDataList.map { name }) }
    put("stay_status", inStayStatus)
}

/** The name the activity-request analytics use for the same fields. */
fun MutableMap<String, Any?>.addEnhancementData(
    enhancementDataList: List<EnhancementProductData?>,
    goldenId: String?,
    enhancementPropertyName: String?,
    inStayStatus: String,
) = addRecoEnhancementData(enhancementDataList, goldenId, enhancementPropertyName, inStayStatus)

private const val NA = "na"
