/*
 * Empty base type that the core adapter casts to its Impl.
 */
package com.obvavan.core.presentation.corerecyclerview

interface RecyclerItemTypeIndexMapper
