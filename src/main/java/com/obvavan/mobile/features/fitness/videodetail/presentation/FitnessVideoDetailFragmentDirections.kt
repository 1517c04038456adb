/*
 * Declares no navigation actions, and its only member is an empty companion object.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation

abstract class FitnessVideoDetailFragmentDirections {
  companion object
}
