/*
 * Top-level experience categories, each carrying a lowercase snake_case string in type.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.model

enum class PrimaryExperienceType(val type: String): ExperienceType {
    RESTAURANTS("restaurants"),
    BOOK_A_SPA("book_a_spa"),
    EXPERIENCES("experiences"),
    DINING_EXPERIENCES("dining_experiences")
}
