/*
 * BaseItem carrying a string id, which diffing uses to match rows.
 */
package com.obvavan.core.presentation.recyclerview

abstract class StringIdBaseItem(val id: String) : BaseItem()
