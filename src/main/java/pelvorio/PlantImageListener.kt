package pelvorio

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import app.backup.MessageRetryTask
import j4.e_2

class PlantImageListener(
    private val holder: GardenViewHolder,
) : e_2<Drawable> {
    override fun a(resource: Drawable) {
        // Throws ClassCastException unless the loaded drawable is a BitmapDrawable.
        val image = (resource as BitmapDrawable).bitmap
        val record = Palette.Builder(image)
        val task = MessageRetryTask(holder)
        // Palette generates asynchronously and hands its result to task.
        record.generate(task)
    }

    override fun b() {
        // Do nothing
    }
}
