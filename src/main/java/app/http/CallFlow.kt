package app.http

/** ApiRequestManager turns a call into a flow under this name; it is FlowHelper. */
typealias CallFlow = FlowHelper
