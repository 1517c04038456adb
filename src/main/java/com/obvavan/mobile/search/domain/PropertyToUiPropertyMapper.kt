/*
 * Declares an empty class with no members, state or behavior.
 */
package com.obvavan.mobile.search.domain

internal class PropertyToUiPropertyMapper {

}
