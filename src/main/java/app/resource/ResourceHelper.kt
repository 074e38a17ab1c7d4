/*
 * Static helpers that resolve a resource ID through the context held by TsCommonLibrary, which is
 * read again on every call. Each helper throws NullPointerException if that context is not set.
 */
package app.resource

import android.content.Context
import android.graphics.drawable.Drawable
import com.zalrilor.libary.TsCommonLibrary

class ResourceHelper {
	companion object {
		@JvmStatic
		fun getDrawable(value: Int): Drawable {
			val context: Context = TsCommonLibrary.getInstance().context!!
			return context.resources.getDrawable(value)
		}
		@JvmStatic
		fun getColor(value: Int): Int {
			val context: Context = TsCommonLibrary.getInstance().context!!
			return context.resources.getColor(value)
		}
		@JvmStatic
		fun getDimension(value: Int): Float {
			// Returns the dimension converted to pixels with the current display metrics, as an
			// unrounded float.
			val context: Context = TsCommonLibrary.getInstance().context!!
			return context.resources.getDimension(value)
		}
		@JvmStatic
		fun getString(value: Int): String {
			val context: Context = TsCommonLibrary.getInstance().context!!
			return context.resources.getString(value)
		}
	}
}
