// Stand-in for the maker's utility library: asset images into views, bitmaps to PNG files.
package mylibsutil.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.FileOutputStream
import java.io.IOException

object ExtraUtils {
    private const val ASSET_PREFIX = "file:///android_asset/"

    /**
     * Loads an asset given as "file:///android_asset/<path>"; a missing file leaves the view empty.
     */
    fun displayImage(context: Context, imageView: ImageView, uri: String) {
        try {
            context.assets.open(uri.removePrefix(ASSET_PREFIX)).use {
                imageView.setImageBitmap(BitmapFactory.decodeStream(it))
            }
        } catch (e: IOException) {
            imageView.setImageDrawable(null)
        }
    }

    fun saveBitmapToPNG(bitmap: Bitmap?, path: String) {
        if (bitmap == null) return
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
