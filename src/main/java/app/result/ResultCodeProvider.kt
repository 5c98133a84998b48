/*
 * Single-method contract for anything that reports an integer result code.
 */
package app.result

/**
 * 结果码规范
 */
interface ResultCodeProvider {

    fun getCode(): Int
}
