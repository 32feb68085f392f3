package app.list

/** The list adapter base (base.BaseListAdapter) under the package that these adapters import. */
typealias BaseListAdapter<T, B> = base.BaseListAdapter<T, B>
