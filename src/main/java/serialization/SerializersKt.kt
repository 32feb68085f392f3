package serialization

// The lf.c_2 calls do not return; they are reached only when no strategy is found.
public fun <T> lf.b_2<T>.decodeStrategy(decoder: kf.c_2, string: String?): DeserializationStrategy<T> =
    h(decoder, string) ?: lf.c_2.a(string, j())

/**
 * Strategy is chosen from the value's runtime class, not its static type T.
 */
public fun <T : Any> lf.b_2<T>.encodeStrategy(encoder: kf.f, value: T): SerializationStrategy<T> =
    i(encoder, value) ?: lf.c_2.b(value::class, j())
