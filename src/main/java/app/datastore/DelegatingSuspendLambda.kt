/*
 * Wraps a suspend function in an object whose invoke forwards each call.
 */
package app.datastore

/**
 * Runs the wrapped suspend function and returns its result.
 */
class DelegatingSuspendLambda(private val block: suspend () -> Any?) {
    suspend operator fun invoke(): Any? = this.block.invoke()
}
