/*
 * Chooses a RandomSource by Android SDK level, read through reflection: levels below 24 get
 * ThreadLocalRandom, the rest PlatformRandomSource.
 */
package app.platform.compat

import platformrandom.PlatformRandomSource
import random.RandomSource
import random.ThreadLocalRandom

open class PlatformFactory : contextual.PlatformBase() {

    // Unknown SDK levels are treated like SDK 24 and newer
    override fun createFactory(): RandomSource {
        return when { SdkVersion.SDK_INT != null && SdkVersion.SDK_INT < 24 -> ThreadLocalRandom()
            else -> PlatformRandomSource()}

                }

    internal object SdkVersion {
        val SDK_INT: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            buildClass.getField("SDK_INT")[null] as? Int
        } catch (ex: Throwable) {
            null
        }.run {
            // Zero or below also counts as unknown.
            if (this == null || this <= 0) return@run null
            this
        }
    }
}
