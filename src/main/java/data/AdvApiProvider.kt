package data

/** adv.AdvApiProvider under the package that its callers import. */
typealias AdvApiProvider = adv.AdvApiProvider
