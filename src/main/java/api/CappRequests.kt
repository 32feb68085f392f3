package api

/** The app's request factory under the name DrawerController uses; it is app.http.ApiRequests. */
typealias CappRequests = app.http.ApiRequests
