/*
 * Ties each content module kind to the string key it carries, and finds the kind for a given key.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

enum class ContentModuleType(val value: String) {
    Paragraph("paragraph"),
    Slideshow("slideshow"),
    List("list"),
    Table("table"),
    Icons("icons"),
    Links("links"),
    Biography("biography");

    companion object {
        /**
         * Matching is exact and case-sensitive, so a null key, an unknown key or a key in the
         * wrong case gives null.
         */
        fun from(findValue: String?): ContentModuleType? = ContentModuleType.values().firstOrNull { it.value == findValue }
    }
}
