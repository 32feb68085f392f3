/*
 * Trims the invite code: null stays null, and "  ab1 " becomes "ab1".
 */
package invite

/** The invite code as the server expects it: without surrounding spaces. */
object InviteCodeUtils {
    fun format(code: String?): String? = code?.trim()
}
