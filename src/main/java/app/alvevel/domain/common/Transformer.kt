package app.alvevel.domain.common

import io.reactivex.ObservableTransformer

/**
 * Applied by UseCase.observable() to every stream a use case builds; it keeps the element type.
 */
abstract class Transformer<T> : ObservableTransformer<T, T>
