package app.alvevel.domain.common

/**
 * Converts one object of type E into a T; each data mapper implements one direction.
 */
abstract class Mapper<E, T> {

    /**
     * List calls apply this once to each element.
     */
    abstract fun mapFrom(from: E): T

}
