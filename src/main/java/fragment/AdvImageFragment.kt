package fragment

/** adv.image.AdvImageFragment under the package that its callers import. */
typealias AdvImageFragment = adv.image.AdvImageFragment
