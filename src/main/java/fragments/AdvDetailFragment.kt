package fragments

/** adv.AdvDetailFragment under the package that its callers import. */
typealias AdvDetailFragment = adv.AdvDetailFragment
