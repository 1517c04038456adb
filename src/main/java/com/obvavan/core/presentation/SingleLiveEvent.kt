/*
 * A LiveData that delivers each set value to at most one observer callback. setValue raises a
 * shared flag, and a wrapped observer forwards the change only if it atomically clears that flag
 * first.
 */
package com.obvavan.core.presentation

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SingleLiveEvent<T> : MutableLiveData<T>(), KoinComponent {

    private val logger: Logger by inject()
    private val valueDispatched = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // A second observer is still registered and will compete with the first for each value;
        // AndroidLogger drops this debug note.
        if (hasActiveObservers()) {
            (logger as AndroidLogger).logDebug(this, "Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, SingleEventObserver(this, observer))
    }

    override fun setValue(value: T?) {
        // The flag must be set before super.setValue dispatches, or the synchronous onChanged
        // calls would find it false and drop the value.
        valueDispatched.set(true)
        super.setValue(value)
    }

    /**
     * Passes a value on only once per setValue: the first observer to see it clears the flag.
     */
    private class SingleEventObserver<T>(
        private val event: SingleLiveEvent<T>,
        private val observer: Observer<in T>
    ) : Observer<T> {
        override fun onChanged(value: T) {
            if (event.valueDispatched.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
