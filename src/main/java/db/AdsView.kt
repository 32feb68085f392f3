package db

/** The ads block under the name some screens import; the class is app.support.AdsView. */
typealias AdsView = app.support.AdsView
