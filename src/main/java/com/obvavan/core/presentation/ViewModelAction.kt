/*
 * Marker for actions that a model queues for FsViewModel to emit.
 */
package com.obvavan.core.presentation

interface ViewModelAction
