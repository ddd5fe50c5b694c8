package pelvorio

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PlantImageListener(
    private val holder: GardenViewHolder,
) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Throws ClassCastException unless the loaded drawable is a BitmapDrawable.
        val image = (resource as BitmapDrawable).bitmap
        val paletteBuilder = Palette.Builder(image)
        // Palette generates asynchronously; the code names no consumer for its result.
        val listener = Palette.PaletteAsyncListener { }
        paletteBuilder.generate(listener)
        // False lets Glide still put the drawable into the view.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Do nothing
        return false
    }
}
