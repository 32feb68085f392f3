/*
 * Callback interface whose single method is handed one DeliveryReport.
 */
package app.support

import ir.valvilix.icapp.model.DeliveryReport

interface ReportSelectedCallback {
    fun onReportSelected(report : DeliveryReport)
}
