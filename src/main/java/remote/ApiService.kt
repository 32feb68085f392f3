package remote

/** ApiRepository's name for the general endpoints; they are api.ApiService. */
typealias ApiService = api.ApiService
