/*
 * Turns a boolean flag into a code: -99 when enabled, -100 otherwise.
 */
package app.result

interface FlagResultCodeProvider : ResultCodeProvider {
    override fun getCode(): Int {
        return if (isEnabled()) 99.unaryMinus() else 100.unaryMinus()
    }

    fun isEnabled(): Boolean
}
