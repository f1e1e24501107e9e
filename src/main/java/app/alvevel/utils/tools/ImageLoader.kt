package app.alvevel.utils.tools

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import javax.inject.Inject

class ImageLoader @Inject constructor(private val context: Context) {

    /**
     * Loads an image address into imageView. icon is a card brand's icon address and is loaded like
     * url; url is used when both are given. A null address clears the view to the placeholder.
     */
    fun load(
        icon: String? = null,
        url: String? = null,
        imageView: ImageView,
        placeholder: Int? = null
    ) {
        // The request uses the injected Application context, so Glide ties it to the application's
        // lifetime rather than to a screen.
        val request = Glide.with(context).load(url ?: icon)
        (if (placeholder != null) request.placeholder(placeholder) else request).into(imageView)
    }
}
