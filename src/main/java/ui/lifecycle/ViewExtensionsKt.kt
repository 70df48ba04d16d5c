/*
 * Small view helpers: a dp-to-pixel conversion, null-skipping layout-param updates, visibility
 * toggles, a click shortcut, and a Material shape builder that mirrors left and right corners
 * under right-to-left layout.
 */
package ui.lifecycle

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.google.android.material.shape.ShapeAppearanceModel
import app.util.ContentQueryHelper

/**
 * JvmField exposes this to Java as a plain static field; it starts at zero.
 */
@JvmField
var cacheTimeout = 0L

fun dimen14Px(context: Context): Int {
	// Scales 14 dp by the display density; toInt truncates, so at density 2.75 the result 38.5
	// becomes 38.
	val px = TypedValue.applyDimension(
		TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics
	)
	return px.toInt()
}

fun ViewGroup.MarginLayoutParams.applyLayoutParams(
	width: Int?,
	height: Int?,
	topMargin: Int?,
	bottomMargin: Int?,
	marginEnd: Int?,
	marginStart: Int?
) {
	// A null argument leaves that field unchanged, so callers pass only the values they want to
	// alter.
	width?.let { this.width = it }
	height?.let { this.height = it }
	topMargin?.let { this.topMargin = it }
	bottomMargin?.let { this.bottomMargin = it }
	marginEnd?.let { this.marginEnd = it }
	marginStart?.let { this.marginStart = it }
}

fun View.visible() {
	this.visibility = View.VISIBLE
}

fun View.invisible() {
	this.visibility = View.INVISIBLE
}

fun View.gone() {
	this.visibility = View.GONE
}

fun View.setVisibleIf(
	isVisible: Boolean
) {
	// false uses GONE, so the view also gives up its layout space.
	this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setOnClick(
	function: () -> Unit
) {
	this.setOnClickListener {
		function.invoke()
	}
}


fun createShapeAppearance(
	context: Context,
	allCornerSize: Int? = null,
	topLeft: Int? = null,
	topRight: Int? = null,
	bottomLeft: Int? = null,
	bottomRight: Int? = null
): ShapeAppearanceModel {
	val builder = ShapeAppearanceModel.builder()
	// allCornerSize is applied first, so any single corner given below overrides it.
	allCornerSize?.let {
		builder.setAllCornerSizes(it.toFloat())
	}
	topLeft?.let {
		// Under RTL the logical top-left corner is the physical top-right one, so each corner size
		// is mirrored.
		if (ContentQueryHelper.isRtl(context)) {
			builder.setTopRightCornerSize(it.toFloat())
		} else {
			builder.setTopLeftCornerSize(it.toFloat())
		}
	}
	topRight?.let {
		if (ContentQueryHelper.isRtl(context)) {
			builder.setTopLeftCornerSize(it.toFloat())
		} else {
			builder.setTopRightCornerSize(it.toFloat())
		}
	}
	bottomLeft?.let {
		if (ContentQueryHelper.isRtl(context)) {
			builder.setBottomRightCornerSize(it.toFloat())
		} else {
			builder.setBottomLeftCornerSize(it.toFloat())
		}
	}
	bottomRight?.let {
		if (ContentQueryHelper.isRtl(context)) {
			builder.setBottomLeftCornerSize(it.toFloat())
		} else {
			builder.setBottomRightCornerSize(it.toFloat())
		}
	}
	return builder.build()
}
