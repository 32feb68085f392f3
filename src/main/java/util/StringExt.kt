package util

/** StringUtils.hasValue in the extension form that Kotlin callers use. */
fun CharSequence?.hasValue(): Boolean = StringUtils.hasValue(this)
