package app.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * A LayoutInflater that sets the [AppCompatActivity] delegate as its viewFactory.
 */
class AppLayoutInflater(context: Context) : LayoutInflater(context) {

    companion object {
        /**
         * Tried in order for unqualified tag names, so a bare tag such as "TextView" resolves to
         * android.widget.TextView first.
         */
        val PACKAGE_PREFIXES = arrayOf(
            "android.widget.",
            "android.webkit.",
            "android.app."
        )
    }

    /**
     * Cloning must return this subclass so nested inflation keeps the same prefix lookup and
     * factory.
     */
    override fun cloneInContext(newContext: Context): LayoutInflater {
        return AppLayoutInflater(newContext)
    }

    @Throws(ClassNotFoundException::class)
    override fun onCreateView(name: String, attrs: AttributeSet): View {
        // A ClassNotFoundException for one prefix only moves on to the next; any other exception
        // propagates.
        for (prefix in PACKAGE_PREFIXES) {
            try {
                val view = createView(name, prefix, attrs)
                if (view != null) {
                    return view
                }
            } catch (e: ClassNotFoundException) {
                // In this case we want to let the base class take a crack
                // at it.
            }

        }

        // Reached when no prefix matched; the base class then applies its own default prefix.
        return super.onCreateView(name, attrs)
    }

    init {
        // Setting the AppCompat delegate as factory2 lets tags inflate as their AppCompat
        // counterparts; other contexts get no factory.
        if (context is AppCompatActivity) {
            val appCompat = context.delegate
            factory2 = appCompat as LayoutInflater.Factory2
        }
    }
}
