/*
 * Single-method contract that returns a licence key as a String.
 */
package billing

interface LicenceKeyProvider {
    fun getLicenceKey(): String
}
