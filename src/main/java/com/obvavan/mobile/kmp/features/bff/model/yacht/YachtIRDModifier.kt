/*
 * Models a modifier group and its options; hashCode and toString are hand-written, while generated
 * equals checks the same five fields, so equal modifiers hash alike.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * Options are plain objects compared by identity, so rebuilt identical options make modifiers
 * unequal.
 */
data class YachtIRDModifier(
    val title: String,
    val modifierType: String,
    val selectType: String,
    val modifiersOptions: List<YachtIRDModifierOption>,
    val isRequired: Boolean
) {
    // isRequired comes before modifiersOptions in hashing and in the printed form
    override fun hashCode(): Int =
        (((title.hashCode() * 31 + modifierType.hashCode()) * 31 + selectType.hashCode()) * 31 +
            isRequired.hashCode()) * 31 + modifiersOptions.hashCode()

    override fun toString(): String =
        "YachtIRDModifier(title=$title, modifierType=$modifierType, selectType=$selectType, " +
            "isRequired=$isRequired, modifiersOptions=$modifiersOptions)"
}
