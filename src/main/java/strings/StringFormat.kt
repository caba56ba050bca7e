package strings

/** prefix + value + suffix, as in the step check's message. */
fun format(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
