/*
 * Wraps an InitRequest as a remote call: when run, it casts the client to zzm and sends the
 * request to the zzf service's zzd method.
 */
package com.google.android.gms.internal.recaptchabase

import android.os.RemoteException

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.recaptchabase.InitRequest
import com.google.android.gms.tasks.TaskCompletionSource

class zzh(@JvmField val zza: InitRequest) : RemoteCall<Any, Any?> {
    @Throws(RemoteException::class)
    override fun accept(brokerClient: Any, taskCompletionSource: TaskCompletionSource<Any?>) {
        val client: BaseGmsClient<*> = brokerClient as zzm

        // accept never completes the task itself; any result can only arrive through this
        // callback.
        val callback = zzk(taskCompletionSource)

        val service = client.service as zzf
        service.zzd(callback, zza)
    }
}
