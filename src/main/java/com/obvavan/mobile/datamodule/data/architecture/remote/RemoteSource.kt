package com.obvavan.mobile.datamodule.data.architecture.remote

import com.obvavan.mobile.datamodule.data.architecture.Resource

/**
 * RemoteSource is an interface that defines the contract for remote source repositories.
 * It provides a way to fetch data from the remote server and cache it.
 *
 * @param RQ The type of request object that will be used to fetch data from the remote server.
 * @param RP The type of response object that will be returned by the remote server.
 * @param F The type of final data object that will be cached.
 */
interface RemoteSource<RQ, RP, F> {
    /**
     * removeCachedDataOnError drops both the memory and local copies when the fetch fails; clazz
     * is passed to the local cache for that clearing.
     */
    suspend fun requestData(request: RQ, removeCachedDataOnError: Boolean, clazz: Class<F>): Resource<F?>
}
