/*
 * Empty base type that the adapter casts to its Impl.
 */
package com.obvavan.core.presentation.corerecyclerview

abstract class CoreViewHolderInflater
