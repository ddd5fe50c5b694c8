/*
 * Bridges a Play Services Task to a suspended coroutine by resuming its continuation once the task
 * completes.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal  class CompletionListener<TResult>(val continuation: CancellableContinuation<Any?>): OnCompleteListener<TResult> {

  override fun onComplete(task: Task<TResult>) {
    // An exception wins first, then cancellation cancels the continuation, otherwise the result
    // resumes it.
    task.exception
      ?.also(continuation::resumeWithException)
      ?: if (task.isCanceled) continuation.cancel()
      else continuation.resume(task.result)
  }
}
