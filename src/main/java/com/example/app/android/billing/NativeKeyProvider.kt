/*
 * Supplies the licence key from a native function in the loaded keys library.
 */
package com.example.app.android.billing

import billing.LicenceKeyProvider

class NativeKeyProvider : LicenceKeyProvider {
  override external fun getLicenceKey(): String

  companion object {
    init {
      System.loadLibrary("keys")
    }
  }
}
