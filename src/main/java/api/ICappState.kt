package api

/** The user's state codes under the name DrawerController uses; they are app.http.AppState. */
typealias ICappState = app.http.AppState
