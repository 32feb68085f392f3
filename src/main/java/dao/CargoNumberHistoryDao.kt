package dao

/** The cargo-number history helper under the name that CargoHistoryAdapter imports. */
typealias CargoNumberHistoryDao = app.dao.HistoryManager
