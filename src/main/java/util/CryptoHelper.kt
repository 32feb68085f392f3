package util

/** The image payload cipher, written once as crypto.CryptoHelper. */
typealias CryptoHelper = crypto.CryptoHelper
