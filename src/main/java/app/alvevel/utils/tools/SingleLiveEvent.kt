/*
 * A LiveData that delivers each value at most once. setValue raises a pending flag, and the
 * wrapping observer clears it with compareAndSet before forwarding, so redelivery to a
 * re-subscribing observer is dropped until the next set.
 */
package app.alvevel.utils.tools

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if(hasActiveObservers()) Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")

        super.observe(owner, object: Observer<T> {
            override fun onChanged(t: T) {
                // With several observers, only the first to win the compareAndSet receives the
                // value.
                if(mPending.compareAndSet(true, false)) observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    fun call() {
        // Goes through setValue, so observers receive null as a signal.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
