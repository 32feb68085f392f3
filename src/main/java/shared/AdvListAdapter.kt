package shared

/** The dropdown adapter, written once as common.AdvListAdapter; named here without its item type. */
typealias AdvListAdapter = common.AdvListAdapter<Any?>
