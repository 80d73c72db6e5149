/*
 * Checks a signed purchase in three steps: verifyPurchase rejects missing input, generatePublicKey
 * decodes the key, and verify checks the signature bytes against the data. Each failure path sets
 * the log tag and logs one warning before returning false. Decoding the key and checking the
 * signature run on Dispatchers.Default.
 */
package app.billing2

import android.text.TextUtils
import android.util.Base64
import app.log.AppLogHolder
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks that a purchase was signed with the private key that belongs to the app's public key.
 * The key and signature work runs off the caller's thread.
 */
class BillingSecurity {

    /**
     * True only when signedData, its signature and the base64 public key are present and the
     * SHA1withRSA signature verifies.
     */
    suspend fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // TextUtils.isEmpty is true for both null and "", so an empty key, data or signature
        // returns false before any decoding.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            AppLogHolder.logger.setTag("BillingSecurity:")
            AppLogHolder.logger.warn("Purchase verification failed: missing data.")
            return false
        }
        val publicKey = generatePublicKey(base64PublicKey)
        return verify(publicKey, signedData, signature)
    }

    /**
     * Decodes an X.509 encoded RSA public key from base64. Invalid input throws.
     */
    private suspend fun generatePublicKey(encodedPublicKey: String): PublicKey = withContext(Dispatchers.Default) {
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(encodedPublicKey, 0)))
    }

    private suspend fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        // Only a malformed base64 signature is caught here; the return inside the catch leaves
        // verify at once with false.
        val signatureBytes = try {
            withContext(Dispatchers.Default) { Base64.decode(signature, 0) }
        } catch (e: IllegalArgumentException) {
            AppLogHolder.logger.setTag("BillingSecurity:")
            AppLogHolder.logger.warn("Base64 decoding failed.")
            return false
        }
        return withContext(Dispatchers.Default) {
            // Starts as false, so a caught InvalidKeyException or SignatureException ends in false
            // once its warning is logged.
            var verified = false
            try {
                val signatureAlgorithm = Signature.getInstance("SHA1withRSA")
                signatureAlgorithm.initVerify(publicKey)
                // The data is checked as its UTF-8 bytes, so it must be the exact string that was
                // signed.
                signatureAlgorithm.update(signedData.toByteArray(Charsets.UTF_8))
                val verify = signatureAlgorithm.verify(signatureBytes)
                if (!verify) {
                    AppLogHolder.logger.setTag("BillingSecurity:")
                    AppLogHolder.logger.warn("Signature verification failed...")
                }
                verified = verify
            } catch (e: NoSuchAlgorithmException) {
                // A missing SHA1withRSA implementation is rethrown to the caller instead of being
                // reported as a failed check.
                throw RuntimeException(e)
            } catch (e: InvalidKeyException) {
                AppLogHolder.logger.setTag("BillingSecurity:")
                AppLogHolder.logger.warn("Invalid key specification.")
            } catch (e: SignatureException) {
                AppLogHolder.logger.setTag("BillingSecurity:")
                AppLogHolder.logger.warn("Signature exception.")
            }
            verified
        }
    }
}
