/*
 * Base for use cases: observable builds the subclass's stream from a map, then always applies the
 * shared transformer.
 */
package app.alvevel.domain.use_cases

import app.alvevel.domain.common.Transformer
import io.reactivex.Observable

abstract class UseCase<T>(private val transformer: Transformer<T>) {

    fun observable(withData: Map<String, Any>? = null): Observable<T> =
        createObservable(withData).compose(transformer)

    abstract fun createObservable(data: Map<String, Any>? = null): Observable<T>
}
