/*
 * Common marker for UiModels and Inputs, the element type of FsViewModel's subjects.
 */
package com.obvavan.core.presentation

interface State
