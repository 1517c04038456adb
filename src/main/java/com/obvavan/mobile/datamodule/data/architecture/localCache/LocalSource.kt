/*
 * Declares a cache keyed by request, with lookup and clearing specific to a class.
 */
package com.obvavan.mobile.datamodule.data.architecture.localCache

interface LocalSource<RQ, T>{

    companion object {
        /**
         * LocalSourceImpl builds each storage key as this prefix plus the class and the request.
         */
        const val OBJECT_CACHE = "OBJECT_CACHE"
    }

    suspend fun saveData(request: RQ, data: T)
    suspend fun checkCache(request: RQ, clazz: Class<T>)
    suspend fun clearData(request: RQ, clazz: Class<T>)
}
