/*
 * Verifies each purchase's SHA1withRSA signature over its original JSON with the decoded licence
 * key; a missing input or any failure along the way gives false rather than an exception.
 */
package billing

import android.util.Base64
import com.android.billingclient.api.Purchase
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Accepts a purchase only when its signature verifies against the licence key (the app's Base64
 * RSA public key). When the key cannot be had, every purchase is refused.
 */
class LicenceKeyPurchaseFilter(private val keyProvider: Lazy<LicenceKeyProvider>) : PurchaseFilter {

    override fun accept(purchase: Purchase): Boolean {
        // The key provider is resolved lazily at the first check, and any error it raises refuses
        // the purchase.
        val key = try {
            keyProvider.value.getLicenceKey()
        } catch (e: LinkageError) {
            return false
        } catch (e: RuntimeException) {
            return false
        }
        // An empty key or signature is refused before any crypto work.
        if (key.isEmpty() || purchase.signature.isNullOrEmpty()) return false
        return try {
            val publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(publicKey)
            verifier.update(purchase.originalJson.toByteArray())
            verifier.verify(Base64.decode(purchase.signature, Base64.DEFAULT))
        } catch (e: GeneralSecurityException) {
            false
        } catch (e: IllegalArgumentException) {
            // Malformed Base64 in the key or the signature ends up here.
            false
        }
    }
}
