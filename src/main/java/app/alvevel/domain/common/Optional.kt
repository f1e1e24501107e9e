package app.alvevel.domain.common

/**
 * Carries a value that may be absent, since an RxJava 2 stream cannot emit null.
 */
class Optional<T> private constructor(val value: T?) {

    companion object {
        /**
         * The constructor is private, so this is the only way in; null is accepted.
         */
        fun <T> of(value: T?): Optional<T> = Optional(value)
    }

}
