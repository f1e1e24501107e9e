package com.meltadex.utils.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's view models. Subscriptions added to compositeDisposable are cleared when the
 * view model is.
 */
open class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    /**
     * Called by screens from onResume; subclasses reload their data here.
     */
    open fun onViewResumed() {
    }

    override fun onCleared() {
        // Ends all pending subscriptions so none of them call back into a cleared view model.
        compositeDisposable.clear()
        super.onCleared()
    }
}
