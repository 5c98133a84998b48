package app.base

/**
 * Constants the base module's bindings compare against.
 */
object ViewConstants {
    /** The field id of a whole-object change (data binding's `_all`), i.e. no single field. */
    const val NONE = 0
}
