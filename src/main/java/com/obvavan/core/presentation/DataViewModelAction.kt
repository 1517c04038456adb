/*
 * Marks view-model actions that FsViewModel emits paired with the model that queued them.
 */
package com.obvavan.core.presentation

interface DataViewModelAction : ViewModelAction
