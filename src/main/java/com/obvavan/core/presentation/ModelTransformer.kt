/*
 * Marker type with no members, which FsViewModel takes as a constructor property.
 */
package com.obvavan.core.presentation

interface ModelTransformer
