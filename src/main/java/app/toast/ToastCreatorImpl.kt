/*
 * Shows custom toast views inside an attached container: each one animates in, stays for a while,
 * then animates out and is removed. attach must run before show, because show reads the lateinit
 * parent, scope and params provider. Each toast is a coroutine launched in the external scope and
 * paired with its inflated binding in toasts. A new show cancels the newest running toast and
 * fades that view out in a separate coroutine. A job's completion removes its entry from the list.
 */
package app.toast

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutToastBinding
import app.quest.ResourceProvider
import app.ui.animation.FadeOutInterpolator
import app.ui2.awaitAnimationEnd
import com.soldalio.greenempire.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ToastCreatorImpl(val values: ResourceProvider) : ToastCreator {

    lateinit var parent: ViewGroup
    lateinit var externalScope: CoroutineScope
    lateinit var layoutParamsProvider: ToastCreator.LayoutParamsProvider

    data class RunningToast(val job: Job, val binding: LayoutToastBinding)

    /**
     * Running toasts in launch order; internalShowToast appends entries and job completion removes
     * them, so last() is always the newest.
     */
    val toasts = ArrayList<RunningToast>()

    override fun show(message: String, duration: Int) {
        // cancel the most recent toast if it's still active
        if (toasts.isEmpty()) {
            internalShowToast(message, duration)
        } else {
            val last = toasts.last()
            // Cancelling interrupts the old job, for example during its delay, so that job's own
            // fadeOut would not run; the separate launch below animates and removes the view
            // instead.
            last.job.cancel()
            // fade the old one out in the background
            externalScope.launch {
                fadeOut(last.binding)
            }
            internalShowToast(message, duration)
        }
    }

    override fun attach(
        container: ViewGroup,
        externalScope: CoroutineScope,
        layoutParamsProvider: ToastCreator.LayoutParamsProvider,
    ) {
        this.parent = container
        this.externalScope = externalScope
        this.layoutParamsProvider = layoutParamsProvider
    }

    fun internalShowToast(text: String, duration: Int) {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<LayoutToastBinding>(
            inflater,
            R.layout.layout_toast,
            parent, false
        )
        // Caps the label width at 64% of the screen width; for example, a screen 1080 px wide
        // gives 691 px.
        binding.label.maxWidth = (context.resources.displayMetrics.widthPixels * 0.64f).toInt()

        binding.root.apply {
            layoutParams = layoutParamsProvider.createLayoutParams()
            elevation = values.dpToPx(24f)
            outlineProvider = ToastOutlineProvider(this@ToastCreatorImpl)
        }
        // Inside the job the view starts transparent at half scale and is added to the parent,
        // then grows to full size with an overshoot while rising 24 dp.
        val job = externalScope.launch {
            // preparations
            binding.label.text = text
            binding.root.alpha = 0f
            binding.root.scaleX = 0.5f
            binding.root.scaleY = 0.5f
            // add view
            parent.addView(binding.root)

            binding.root.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationYBy(values.dpToPx(-24f))
                .setInterpolator(OvershootInterpolator())
                .setDuration(values.getMediumDuration())
                .also {
                    it.start()
                    it.awaitAnimationEnd()
                }

            // Toast.LENGTH_SHORT (0) and LENGTH_LONG (1) map to three or four long durations, e.g.
            // 1500 or 2000 ms if getLongDuration returns 500; any other value is used as
            // milliseconds.
            delay(
                when (duration) {
                    Toast.LENGTH_SHORT -> values.getLongDuration() * 3L
                    Toast.LENGTH_LONG -> values.getLongDuration() * 4L
                    else -> duration.toLong()
                }
            )

            fadeOut(binding)
        }

        val toast = RunningToast(job, binding)

        job.invokeOnCompletion {
            toasts.remove(toast)
        }
        toasts += toast
    }

    suspend fun fadeOut(binding: LayoutToastBinding) {
        binding.root.animate()
            .alpha(0f)
            .scaleX(0.75f)
            .scaleY(0.75f)
            .translationYBy(values.dpToPx(12f))
            .setInterpolator(FadeOutInterpolator())
            .setDuration(values.getShortDuration())
            .also {
                it.start()
                it.awaitAnimationEnd()
            }

        // cleanup
        parent.removeView(binding.root)
    }

}
