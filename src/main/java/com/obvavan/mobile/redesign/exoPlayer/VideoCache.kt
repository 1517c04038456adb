/*
 * Marker type for the video disk cache; it declares no members.
 */
package com.obvavan.mobile.redesign.exoPlayer

interface VideoCache
