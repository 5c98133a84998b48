package result

/** The answer of a step that hands nothing back. */
object VoidResult
