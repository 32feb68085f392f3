package fragment

/** adv.AdvCreateFragment under the package that its callers import. */
typealias AdvCreateFragment = adv.AdvCreateFragment
