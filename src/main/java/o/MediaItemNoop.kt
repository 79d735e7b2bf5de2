/*
 * A function object that does nothing when invoked, returning Unit.
 */
package o

internal object MediaItemNoop : () -> Unit {
    override fun invoke() = Unit
}
