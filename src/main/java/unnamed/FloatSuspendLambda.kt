/*
 * Turns a float amount into a two-argument suspend lambda that scrolls the owner's semantics node
 * by that amount through its scroll-by-offset action. invoke converts the argument to a float,
 * builds a fresh instance bound to the same owner through create, and runs invokeSuspend on it.
 * The label field keeps the current step, so a call that resumes after the action suspends only
 * checks the result before reading its y part.
 */
package unnamed

class FloatSuspendLambda(val owner: ScrollByOffsetHelper, completion: ContinuationBase?) : SuspendLambdaBase(2, completion), TwoArgFunction {

    /**
     * 0 before the action is called and 1 while waiting for it; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0
    var amount: Float = 0f

    override fun create(value: Any?, completion: ContinuationBase): ContinuationBase {
        val lambda = FloatSuspendLambda(owner, completion)
        // A value that is not a Number fails here with a ClassCastException.
        lambda.amount = (value as Number).toFloat()
        return lambda
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val amount = (value as Number).toFloat()
        return (create(amount, completion as ContinuationBase) as FloatSuspendLambda).invokeSuspend(Unit)
    }

    // Calls the offset action with (0, amount) and returns the y part of its result.
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                val consumed: Float = amount

                val action = owner.node.config.entries.get(SemanticsActions.SCROLL_BY_OFFSET) as TwoArgFunction?
                    ?: throw IllegalStateException("Required value was null.")
                val scrollRange = owner.node.config.require(SemanticsProps.SCROLL_RANGE) as ScrollRange

                // x in the high 32 bits, y in the low 32 bits
                val packed = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(consumed).toLong() and 0xffffffffL)
                // Set before the call so that a later resumption of this continuation enters
                // branch 1 instead of calling the action again.
                this.label = 1
                outcome = action.invoke(PackedOffset(packed), this)
                if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(outcome)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        val offset = outcome as PackedOffset

        // The low 32 bits hold y. For example, a result packed from (0f, 5f) holds 0x40A00000
        // there, which reads back as 5.0f.
        return java.lang.Float.intBitsToFloat((offset.packed and 0xffffffffL).toInt())
    }
}
