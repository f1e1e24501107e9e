/*
 * Moves an Observable chain's subscription work onto the IO scheduler and delivers its emissions
 * on the Android main thread, as a reusable Transformer.
 */
package app.alvevel.utils.tools

import app.alvevel.domain.common.Transformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AsyncTransformer<T>: Transformer<T>() {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
