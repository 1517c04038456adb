/*
 * Builds Ktor HttpClient instances for Koin, picking one of three setups by the variant number
 * given at construction. Each branch resolves its token sources and AuthTokenStorage from the Koin
 * scope and creates a client on the engine held by SharedClient. It then installs an authorization
 * interceptor, the platform interceptor and HTTP tracing, in that order.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.fragments.domain.KoinModuleLambda
import com.obvavan.mobile.kmp.client.ClientConfigurer
import com.obvavan.mobile.kmp.client.SharedClient
import com.obvavan.mobile.kmp.client.interceptor.authorizationInterceptor
import com.obvavan.mobile.kmp.client.interceptor.platformInterceptor
import com.obvavan.mobile.kmp.client.interceptor.receiveAuthorizationInterceptor
import com.obvavan.mobile.kmp.client.interceptor.installUserTokenAuthenticationInterceptor
import com.obvavan.mobile.kmp.client.tracing.installHttpTracing
import com.obvavan.mobile.kmp.common.InitializationConfig
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtTokenUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.GetAxpJwtUseCase
import com.obvavan.mobile.kmp.features.tretail.usecase.GetTRetailUserToken
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definitions building the shared HTTP clients; the variant selects which auth interceptor is installed.
class HttpClientFactory(val config: InitializationConfig, val variant: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Variants 0 and 1 have their own branches; any other value, such as 2 or -1, falls through to
     * the branch that needs all three token use cases.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (variant) {
        0 -> {
            val storage: AuthTokenStorage = scope.get()
            // apply returns the same client, so the interceptors installed in the block are part
            // of the object handed back to Koin.
            HttpClient(SharedClient.engine, KoinModuleLambda(9) as HttpClientConfig<*>.() -> Unit).apply {
                receiveAuthorizationInterceptor(config, storage)
                platformInterceptor()
                installHttpTracing()
            }
        }
        1 -> {
            val getTRetailUserToken: GetTRetailUserToken = scope.get()
            val storage: AuthTokenStorage = scope.get()
            HttpClient(SharedClient.engine, KoinModuleLambda(8) as HttpClientConfig<*>.() -> Unit).apply {
                installUserTokenAuthenticationInterceptor(config, getTRetailUserToken, storage)
                platformInterceptor()
                installHttpTracing()
            }
        }
        else -> {
            val getAxpJwtUseCase: GetAxpJwtUseCase = scope.get()
            val getTRetailUserToken: GetTRetailUserToken = scope.get()
            val getYachtTokenUseCase: GetYachtTokenUseCase = scope.get()
            val storage: AuthTokenStorage = scope.get()
            // Only this branch passes a ClientConfigurer built from config instead of a cast
            // KoinModuleLambda block.
            HttpClient(SharedClient.engine, ClientConfigurer(config, 1)).apply {
                authorizationInterceptor(config, getAxpJwtUseCase, getTRetailUserToken, getYachtTokenUseCase, storage)
                platformInterceptor()
                installHttpTracing()
            }
        }
    }
}
