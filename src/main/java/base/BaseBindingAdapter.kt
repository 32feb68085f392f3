package base

/** The list adapter base under the name that the report adapters use. */
typealias BaseBindingAdapter<T, B> = BaseListAdapter<T, B>
