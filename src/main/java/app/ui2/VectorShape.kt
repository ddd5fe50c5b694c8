/*
 * Draws a vector figure read from the ic_dwarf drawable resource. Construction parses the XML
 * once, taking the viewport size from the vector element and one VectorPath from each path
 * element. onResize scales every path from the viewport into the shape's size, and draw paints
 * each resized path with its own paint. Until onResize runs, the render paths are empty and
 * nothing appears.
 */
package app.ui2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.shapes.Shape
import android.util.Xml
import androidx.core.graphics.PathParser
import com.soldalio.greenempire.R
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class VectorShape(context: Context) : Shape() {
	val viewport = RectF()
	/**
	 * Paths keep document order, which is also draw order, so later paths cover earlier ones.
	 */
	val paths = ArrayList<VectorPath>()

	init {
		val xml = context.resources.getXml(R.drawable.ic_dwarf)
		val attr = Xml.asAttributeSet(xml)

		try {
			var eventType = xml.eventType
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					when (xml.name) {
						"vector" -> {
							val styledAttrs = context.obtainStyledAttributes(
								attr,
								intArrayOf(
									android.R.attr.viewportWidth,
									android.R.attr.viewportHeight
								)
							)
							// This calls RectF.set(0, 0, viewportWidth, viewportHeight), and a
							// missing attribute leaves that size at 0.
							viewport[0f, 0f, styledAttrs.getFloat(0, 0f)] =
								styledAttrs.getFloat(1, 0f)
							styledAttrs.recycle()
						}

						"path" -> {
							val styledAttrs = context.obtainStyledAttributes(
								attr,
								intArrayOf(
									android.R.attr.name,
									android.R.attr.fillColor,
									android.R.attr.pathData
								)
							)
							// Indices 0 to 2 follow the order of the attribute array above.
							val name = styledAttrs.getString(0)
							val fillColor = styledAttrs.getColor(1, Color.BLACK)
							val pathData = styledAttrs.getString(2)
							VectorPath(name, pathData).apply {
								setFillColor(fillColor)
								paths.add(this)
							}
							styledAttrs.recycle()
						}
					}
				}

				eventType = xml.next()
			}
		} catch (e: XmlPullParserException) {
			// A parse error stops reading and keeps the paths found so far.
			e.printStackTrace()
		} catch (e: IOException) {
			e.printStackTrace()
		} finally {
			xml.close()
		}
	}

	/**
	 * Matches names exactly and returns a new list, which is empty when nothing matches.
	 */
	fun findPathsByName(pathName: String) = paths.filter { it.name == pathName }

	override fun draw(canvas: Canvas, paint: Paint?) = paths.forEach {
		canvas.drawPath(it.renderPath, it.fillPaint)
	}

	override fun onResize(width: Float, height: Float) {
		super.onResize(width, height)

		val matrix = Matrix()
		// CENTER scales uniformly and centers the result: a 24×24 viewport in a 100×200 shape
		// scales by 100/24 and sits 50 down.
		matrix.setRectToRect(
			viewport,
			RectF(0f, 0f, width, height),
			Matrix.ScaleToFit.CENTER
		)

		paths.forEach {
			it.sourcePath.transform(matrix, it.renderPath)
		}
	}

	class VectorPath(var name: String?, var pathData: String?) {
		val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
		val sourcePath: Path = PathParser.createPathFromPathData(pathData!!)
		val renderPath = Path()

		fun setFillColor(color: Int) {
			fillPaint.color = color
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is VectorPath) return false

			if (name != other.name) return false
			if (pathData != other.pathData) return false

			return true
		}

		override fun hashCode(): Int {
			var result = name?.hashCode() ?: 0
			result = 31 * result + (pathData?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			return name ?: "unknown"
		}
	}
}
