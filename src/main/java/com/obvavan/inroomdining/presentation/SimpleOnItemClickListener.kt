package com.obvavan.inroomdining.presentation

/**
 * Marker interface for item click listeners.
 */
interface SimpleOnItemClickListener
