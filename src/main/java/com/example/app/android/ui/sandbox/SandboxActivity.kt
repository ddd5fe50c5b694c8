/*
 * Hosts a SandboxFragment in its content container and logs each lifecycle callback under the tag
 * "echo". Each log line starts with the activity instance, so callbacks from different instances
 * can be told apart.
 */
package com.example.app.android.ui.sandbox

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import app.ui3.SandboxFragment
import com.soldalio.greenempire.R

class SandboxActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Log.d("echo", "$this onCreate() called")

    setContentView(R.layout.activity_sandbox)

    // After recreation the fragment manager restores the earlier fragment, so adding only into an
    // empty container avoids stacking a second copy.
    if (supportFragmentManager.findFragmentById(R.id.content_container) == null) {
      supportFragmentManager.commit {
        // The fragment is tagged with its class name so it can be found by tag later.
        add(R.id.content_container, SandboxFragment(), SandboxFragment::class.java.name)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    Log.d("echo", "$this onDestroy() called")
  }

  /**
   * Logs intents delivered to this existing instance instead of a newly created one.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    Log.d("echo", "$this onNewIntent() called with: intent = $intent")
  }

  override fun onPause() {
    super.onPause()
    Log.d("echo", "$this onPause() called")
  }

  override fun onRestart() {
    super.onRestart()
    Log.d("echo", "$this onRestart() called")
  }

  override fun onResume() {
    super.onResume()
    Log.d("echo", "$this onResume() called")
  }

  override fun onStart() {
    super.onStart()
    Log.d("echo", "$this onStart() called")
  }

  override fun onStop() {
    super.onStop()
    Log.d("echo", "$this onStop() called")
  }
}
