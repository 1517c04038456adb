/*
 * Empty abstract base for every row the recycler adapter shows.
 */
package com.obvavan.core.presentation.recyclerview

abstract class BaseItem
