package reports

/** Report 5 of the menu is the balance screen. */
typealias ReportFragment5 = ir.valvilix.icapp.view.reports.BalanceReportsFragment
