package faq

/** listeners.OnFaqRefreshListener under the package that the feedback presenter imports. */
typealias OnFaqRefreshListener = listeners.OnFaqRefreshListener
