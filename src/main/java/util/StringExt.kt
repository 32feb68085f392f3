package util

import app.util.StringUtils

/** StringUtils' text check in the extension form that Kotlin callers use: not null and not empty. */
fun CharSequence?.hasValue(): Boolean = StringUtils.isNotEmpty(this)
