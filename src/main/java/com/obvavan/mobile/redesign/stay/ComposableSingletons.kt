package com.obvavan.mobile.redesign.stay

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetComposables

// Untracked composable lambda whose body lives in the shared PrivateJetComposables implementation.
val stayPageLambda: ComposableLambdaImpl = ComposableLambdaImpl(-1960657905, PrivateJetComposables(14), false)
