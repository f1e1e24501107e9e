package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

abstract class UseCase<T>(private val transformer: Transformer<T>) {

    /**
     * The cast is unchecked; a transformer with other element types fails only later, at runtime.
     */
    fun observable(withData: Map<String, Any>? = null): Observable<T> =
        createObservable(withData).compose(transformer as ObservableTransformer<T, T>)

    /**
     * Callers reach this through observable(), which applies the transformer; calling it directly
     * skips the transformer.
     */
    abstract fun createObservable(data: Map<String, Any>? = null): Observable<T>
}
