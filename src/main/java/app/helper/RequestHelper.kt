package app.helper

/** Held by the recover-password presenter; it calls no member of it. */
class RequestHelper
