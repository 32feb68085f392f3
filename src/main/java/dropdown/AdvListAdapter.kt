package dropdown

/** The dropdown adapter, written once as common.AdvListAdapter. */
typealias AdvListAdapter<T> = common.AdvListAdapter<T>
