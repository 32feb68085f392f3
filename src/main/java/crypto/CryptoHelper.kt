/*
 * The one instance, built lazily on the first getInstance, encrypts text to a Base64 string, and
 * encode only calls encrypt. Each call makes its own IV and Cipher, so calls share no cipher
 * state.
 */
package crypto

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the Base64 image payloads (cargo, national card, signature, advert and insurance images)
 * before they are sent: AES/CBC/PKCS5Padding under the key the server holds, a fresh IV in front of
 * the cipher text, and the whole as Base64 without line breaks.
 */
class CryptoHelper private constructor(private val key: SecretKeySpec) {

    fun encrypt(text: String): String {
        // One AES block of random bytes, so the first 16 decoded bytes of the result are always
        // the IV.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        // Example: 5 UTF-8 bytes pad to one 16-byte block, so 32 bytes go out as 44 Base64
        // characters.
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun encode(text: String): String = encrypt(text)

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val KEY = "valvilix.images1"
        private val cipherHolder by lazy { CryptoHelper(SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES")) }

        @JvmStatic
        fun getInstance(): CryptoHelper = cipherHolder
    }
}
