/*
 * Helpers that chain or read an Either. flatMap and map act only on Right and return a Left as it
 * is, so the first failure in a chain is the one that comes out.
 */
package online.torterio.domain.base.type

/**
 * Result of an operation: Left holds the failure, Right the success value.
 */
sealed class Either<out L, out R> {

    data class Left<out L>(@JvmField val fail: L) : Either<L, Nothing>()

    data class Right<out R>(@JvmField val success: R) : Either<Nothing, R>()

    /**
     * Exactly one callback runs, and it receives the payload.
     */
    fun fold(fnL: (L) -> Any?, fnR: (R) -> Any?): Any? =
        when (this) {
            is Left -> fnL(fail)
            is Right -> fnR(success)
        }
}

/**
 * Example: Right(2).flatMap { Right(it * 3) } gives Right(6), while Left(f).flatMap never calls fn
 * and returns the same Left.
 */
fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> this
        is Either.Right -> fn(success)
    }

/**
 * map wraps the value fn returns in Right, so fn itself cannot produce a failure.
 */
fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> = flatMap { Either.Right(fn(it)) }

fun <L, R> Either<L, R>.getOrElse(value: R): R =
    when (this) {
        is Either.Left -> value
        is Either.Right -> success
    }

/**
 * Runs fn with the success value; the result is passed on unchanged.
 */
fun <L, R> Either<L, R>.onNext(fn: (R) -> Any?): Either<L, R> {
    if (this is Either.Right) fn(success)
    return this
}

/**
 * Runs fn on success and on failure alike; the result is passed on unchanged.
 */
fun <L, R> Either<L, R>.onAnyCase(fn: () -> Any?): Either<L, R> {
    fn()
    return this
}
