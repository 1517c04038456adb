/*
 * A contract to load home content in the normal way or by a fallback, with each result wrapped in
 * a Result.
 */
package com.obvavan.mobile.redesign.home.domain

import com.obvavan.mobile.redesign.home.model.HomeContentModel

interface HomeScreenContentUseCase {
    suspend fun fetchContent(): Result<HomeContentModel>
    suspend fun fetchContentFallback(): Result<HomeContentModel>
}
