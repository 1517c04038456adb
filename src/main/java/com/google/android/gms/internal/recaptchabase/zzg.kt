/*
 * Wraps an ExecuteRequest as a remote call: when run, it casts the client to zzm, takes its
 * service as zzf, and passes the request to zzc with a zzj callback built around the task
 * completion source.
 */
package com.google.android.gms.internal.recaptchabase

import android.os.RemoteException

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.recaptchabase.ExecuteRequest
import com.google.android.gms.tasks.TaskCompletionSource

class zzg(@JvmField val zza: ExecuteRequest) : RemoteCall<Any, Any?> {
    @Throws(RemoteException::class)
    override fun accept(brokerClient: Any, taskCompletionSource: TaskCompletionSource<Any?>) {
        // The cast throws ClassCastException if the broker client is not a zzm.
        val client: BaseGmsClient<*> = brokerClient as zzm

        val callback = zzj(taskCompletionSource)

        val service = client.service as zzf
        service.zzc(callback, zza)
    }
}
