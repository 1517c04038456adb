package com.obvavan.mobile.modules.propertyContent

/**
 * Parses a property's content into the content of its modules.
 */
interface PropertyContentToModuleContentParser

class PropertyContentToModuleContentParserImpl : PropertyContentToModuleContentParser
