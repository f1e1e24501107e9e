/*
 * Minimal suspend use-case contract in which invoke takes an optional input of type R and returns
 * a T.
 */
package app.alvevel.domain.use_cases

abstract class BaseUseCase<in R, out T> {
    abstract suspend operator fun invoke(data : R? = null): T
}
