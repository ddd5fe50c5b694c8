/*
 * Positions and sizes the children of a FrameLayout from constraint attributes that each child's
 * LayoutParams reads from XML: percentages, weights, size references, aspect ratios, edge anchors,
 * fixed offsets, bias and circular placement. After inflation, barrier and chain helpers rewrite
 * the LayoutParams of their referenced views into edge anchors. onMeasure turns size references,
 * weights and wrap-content groups into edges of a dependency graph, sorts it, and measures
 * children in that order, so a child can read sizes already measured in the same pass. onLayout
 * rebuilds the graph from edge and circle anchors and places each child either on a circle around
 * a target or inside a span on each axis, positioned by bias. The graph, the ordered child list
 * and the scratch vectors are instance state that each pass clears and refills before use.
 */
package com.soldalio.constraintframelayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import geometry.FloatRect
import com.badlogic.gdx.math.Vector2
import com.soldalio.constraintframelayout.R
import app.graph.TopologicalSorter
import helper.BarrierView
import helper.ChainHelper
import helper.GroupHelper
import util.LayoutMath
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Implementation of the ConstraintFrameLayout layout.
 *
 * ConstraintFrameLayout is a subclass of FrameLayout.
 *
 * The ConstraintFrameLayout enhances the functionality of its FrameLayout counterpart:
 * - percentage-based width and height measurement
 * - percentage-based view positioning and sizing
 * - fixed-size view positioning
 * - view positioning and sizing relative to other views (multiplier, etc)
 * - view positioning and sizing relative to parent container
 * - barrier & chain helper views
 * - weighted view sizing
 * - view rotation and centering around given point with a radius
 * - group helper views
 */
class ConstraintFrameLayout (context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs, 0) {

    /**
     * Per-child constraint data for this layout. Every field starts at a sentinel that onMeasure
     * and onLayout read as "not set": -1 for percents, weights, aspect ratio, fixed offsets and
     * view ids, 1 for multipliers, 0.5 for biases and 0 for rotation and radius. Id fields use -1,
     * which equals View.NO_ID, so the checks against NO_ID and the checks against -1 in the layout
     * code test the same value.
     */
    class LayoutParams : FrameLayout.LayoutParams {

        /**
         * Fraction of the parent's inner width (spec size minus start and end padding), used only
         * when layout_width is 0. Example: 0.5 with a 1000 px spec and 20 px padding on each side
         * gives 480 px.
         */
        var widthPercent: Float = -1f
        var heightPercent: Float = -1f
        /**
         * Share of the width left over after the unweighted views, used only when layout_width is
         * 0 and widthPercent is unset. verticalWeight follows the same rule for height.
         */
        var horizontalWeight: Float = -1f
        var verticalWeight: Float = -1f
        /**
         * Ids whose measured size is copied when the matching dimension is 0 and neither percent
         * nor weight is set. Width is checked against widthSameAsWidthOfId first and then
         * widthSameAsHeightOfId. Height is checked against heightSameAsHeightOfId first and then
         * heightSameAsWidthOfId.
         */
        var widthSameAsWidthOfId: Int = -1
        var widthSameAsHeightOfId: Int = -1
        var heightSameAsHeightOfId: Int = -1
        var heightSameAsWidthOfId: Int = -1
        /**
         * Width divided by height, applied in onMeasure only when both child specs are EXACTLY.
         * Parsing stores 0 for any text that cannot be read, so -1 means the attribute was absent.
         */
        var aspectRatio: Float = -1f
        /**
         * Scales an EXACTLY spec size after the aspect ratio is applied. A spec that is not
         * EXACTLY is left as it is.
         */
        var widthMultiplier: Float = 1f
        var heightMultiplier: Float = 1f

        /**
         * Pixel offsets from the start and from the end of the axis that horizontalMode selects.
         * fixedStart is used as the offset itself, and fixedEnd is subtracted from the parent's
         * measured size.
         */
        var fixedStart: Float = -1f
        var fixedEnd: Float = -1f
        /**
         * Fraction of the parent's measured size on the axis that horizontalMode selects, despite
         * the name. Mode 0 applies horizontalPercent, fixedStart and fixedEnd to x, mode 1 applies
         * them to y, and the default -1 applies none of them.
         */
        var horizontalPercent: Float = -1f
        var horizontalMode: Int = -1

        /**
         * Anchor ids for each edge. onLayout turns them into a span between a start edge and an
         * end edge, and onFinishInflate fills them in for barrier and chain members.
         */
        var leftToLeftId: Int = -1
        var leftToRightId: Int = -1
        var rightToRightId: Int = -1
        var rightToLeftId: Int = -1
        var topToTopId: Int = -1
        var topToBottomId: Int = -1
        var bottomToBottomId: Int = -1
        var bottomToTopId: Int = -1
        var centerXId: Int = -1
        var centerYId: Int = -1
        var centerId: Int = -1
        var baselineId: Int = -1

        /**
         * Where the child sits inside its span: 0 at the start, 1 at the end. The constructor
         * keeps both biases in 0..1.
         */
        var horizontalBias: Float = .5f
        var verticalBias: Float = .5f

        /**
         * When set, onLayout ignores every edge rule for this child. It places the child's center
         * radius pixels from the target's center, rotated by rotation degrees.
         */
        var centerTargetId: Int = -1
        var rotation: Float = 0f
        var radius: Float = 0f

        /**
         * Reads every supported attribute from the styled array. Attributes that are absent keep
         * the sentinel defaults above. The array is recycled at the end, so it must not be read
         * after that.
         */
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ConstraintFrameLayout_Layout)
            if (a.hasValue(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_widthPercent)) {
                // Negative input is flipped by abs, so -0.5 is stored as 0.5. The hasValue guard
                // keeps the -1 sentinel when the attribute is absent.
                this.widthPercent = abs(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_widthPercent, widthPercent)).coerceIn(0f, Float.MAX_VALUE)
            }
            if (a.hasValue(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_heightPercent)) {
                this.heightPercent = abs(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_heightPercent, heightPercent)).coerceIn(0f, Float.MAX_VALUE)
            }
            // A weight given in XML is stored as a non-negative number. Only an absent attribute
            // leaves -1, so a weight of 0 still marks the view as weighted.
            if (a.hasValue(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_horizontalWeight)) {
                this.horizontalWeight = abs(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_horizontalWeight, 0f)).coerceIn(0f, Float.MAX_VALUE)
            }
            if (a.hasValue(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_verticalWeight)) {
                this.verticalWeight = abs(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_verticalWeight, 0f)).coerceIn(0f, Float.MAX_VALUE)
            }

            // Accepts either "w:h" or a single number, and stores 0 for anything it cannot parse,
            // including zero and negative ratios. Examples: "16:9" gives about 1.78, "1.5" gives
            // 1.5, ":9" and "-2" give 0, and the empty string gives 0.
            if (a.hasValue(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_aspectRatio)) {
                a.getString(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_aspectRatio)?.let { value ->
                    aspectRatio = if (value.isEmpty()) 0f else {
                        var r = 0f
                        val len = value.length
                        val c = value.indexOf(':')
                        // The colon must have at least one character after it. "16:" fails this
                        // range test and falls to the single-number branch, where "16:" cannot be
                        // parsed and so yields 0.
                        if (c in 0..(len - 2)) {
                            val n = value.substring(0, c)
                            val d = value.substring(c + 1)

                            if (n.isNotEmpty() && d.isNotEmpty()) {
                                r = try {
                                    val nr = n.toFloat()
                                    val dr = d.toFloat()
                                    nr / dr
                                } catch (e : NumberFormatException) {
                                    0f
                                }
                            }
                        } else {
                            // No usable colon, so the whole string is parsed as one float.
                            val d = value.substring(0)
                            if (d.isNotEmpty()) {
                                r = try {
                                    d.toFloat()
                                } catch (e : NumberFormatException) {
                                    0f
                                }
                            }
                        }
                        // Zero, negative and NaN results collapse to 0 because the comparison is
                        // false for all of them.
                        if (r > 0f) {
                            r
                        } else {
                            0f
                        }
                    }
                }
            }
            // Multipliers are not passed through abs, unlike the percents and weights, so a
            // negative value in XML is stored as it is.
            widthMultiplier = a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_widthMultiplier, widthMultiplier)
            heightMultiplier = a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_heightMultiplier, heightMultiplier)

            // getResourceId returns the given default of -1 when the attribute is missing, which
            // keeps the "not set" sentinel.
            widthSameAsWidthOfId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_widthSameAsWidthOf, widthSameAsWidthOfId)
            widthSameAsHeightOfId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_widthSameAsHeightOf, widthSameAsHeightOfId)
            heightSameAsHeightOfId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_heightSameAsHeightOf, heightSameAsHeightOfId)
            heightSameAsWidthOfId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cfsize_heightSameAsWidthOf, heightSameAsWidthOfId)

            // getDimension converts dp or sp values to pixels using the display metrics.
            fixedStart = a.getDimension(R.styleable.ConstraintFrameLayout_Layout_layout_cf_fixedPosition, fixedStart)
            fixedEnd = a.getDimension(R.styleable.ConstraintFrameLayout_Layout_layout_cf_fixedPositionFromEnd, fixedEnd)

            // Stored raw, without clamping, so values outside 0..1 place the edge outside the
            // parent's bounds.
            horizontalPercent = a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_cf_horizontalAxisPercent, horizontalPercent)
            // Selects the axis for horizontalPercent, fixedStart and fixedEnd, using 0 for x and 1
            // for y as onLayout tests them.
            horizontalMode = a.getInt(R.styleable.ConstraintFrameLayout_Layout_layout_cf_horizontalAxis, horizontalMode)

            leftToLeftId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_left_toLeftOf, leftToLeftId)
            leftToRightId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_left_toRightOf, leftToRightId)
            rightToRightId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_right_toRightOf, rightToRightId)
            rightToLeftId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_right_toLeftOf, rightToLeftId)

            topToTopId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_top_toTopOf, topToTopId)
            topToBottomId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_top_toBottomOf, topToBottomId)
            bottomToBottomId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_bottom_toBottomOf, bottomToBottomId)
            bottomToTopId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_bottom_toTopOf, bottomToTopId)

            centerXId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_centerHorizontallyOf, centerXId)
            centerYId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_centerVerticallyOf, centerYId)
            centerId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_centerWithin, centerId)
            baselineId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_centeredBaselineOf, baselineId)
            a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_center, centerXId)

            // abs followed by coerceIn maps -0.3 to 0.3 and 1.7 to 1.
            horizontalBias = abs(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_cf_horizontalBias, horizontalBias)).coerceIn(0f, 1f)
            verticalBias = abs(a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_cf_verticalBias, verticalBias)).coerceIn(0f, 1f)


            // Circle target, angle in degrees and radius in pixels. A radius of 0 puts the child's
            // center on the target's center.
            centerTargetId = a.getResourceId(R.styleable.ConstraintFrameLayout_Layout_layout_cf_circleCenter, centerTargetId)
            rotation = a.getFloat(R.styleable.ConstraintFrameLayout_Layout_layout_cf_circleDegrees, rotation)
            radius = a.getDimension(R.styleable.ConstraintFrameLayout_Layout_layout_cf_circleRadius, radius)

            // Releases the styled array. No attribute reads may follow this line.
            a.recycle()
        }

        /**
         * Used for children added without XML attributes: wrap-content on both axes with every
         * constraint at its default.
         */
        constructor() : super(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Dependency graph shared by onMeasure and onLayout. Each pass resets it to childCount nodes
     * and adds an edge from a child to every child it reads.
     */
    private val graph: TopologicalSorter = TopologicalSorter()
    /**
     * Children in the order graph.sort() returned, rebuilt on each pass. Both passes walk this
     * list rather than child index order.
     */
    private val orderedChildren: MutableList<View> = ArrayList()

    /**
     * Despite the names, these lists hold the children whose horizontal or vertical weight is -1
     * (unweighted), and never a GroupHelper. Weighted children subtract these views' measured
     * sizes from the parent's space.
     */
    private val horizontalWeightedViews: MutableList<View> = ArrayList()
    private val verticalWeightedViews: MutableList<View> = ArrayList()

    /**
     * Scratch objects reused for every circular child in onLayout. Each use overwrites every field
     * it later reads, so no state carries over between children.
     */
    private val resultPoint: Vector2 = Vector2()
    private val bounds: FloatRect = FloatRect()
    private val centerPoint: Vector2 = Vector2()

    /**
     * Runs once after inflation, before the first measure. It rewrites the LayoutParams of views
     * referenced by helpers, so a view's own XML anchors on those axes can be replaced here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val count = childCount
        //  attach the views referenced by barriers and chains to their helper
        if (count > 0) {
            for (i in 0 until count) {
                val child = getChildAt(i)
                when (child) {
                    is BarrierView -> {
                        // A helper without an id receives a generated one, because the members'
                        // anchors store the helper's id and onLayout resolves it with
                        // findViewById.
                        if (child.id == View.NO_ID) {
                            child.id = View.generateViewId()
                        }
                        // Every referenced view is anchored on all four sides to the barrier, so
                        // onLayout uses the barrier's bounds as that view's span on both axes.
                        child.referencedViews.forEach { v ->
                            val l = v.layoutParams as LayoutParams
                            l.leftToLeftId = child.id
                            l.rightToRightId = child.id
                            l.topToTopId = child.id
                            l.bottomToBottomId = child.id
                        }
                    }
                    is ChainHelper -> {
                        if (child.id == View.NO_ID) {
                            child.id = View.generateViewId()
                        }
                        // The chain's id is used as the anchor of the first view and as the
                        // cross-axis anchor of every view.
                        val chainId = child.id
                        val views = child.referencedViews
                        // An empty chain is left untouched. The iterator.next() below would throw
                        // if the list were empty.
                        if (views.isNotEmpty()) {
                            val iterator = views.iterator()
                            var previousView = iterator.next()

                            val firstLayoutParams = previousView.layoutParams as LayoutParams
                            // The first view is anchored to the chain's left or top. Each later
                            // view is anchored to the previous view's right or bottom edge, so the
                            // order of referencedViews is the chain order. Both the first view and
                            // each later link get bias 0. On the cross axis every view spans the
                            // chain's bounds. An orientation other than HORIZONTAL or VERTICAL
                            // leaves the views unchanged.
                            when (child.orientation) {
                                LinearLayout.HORIZONTAL -> {
                                    firstLayoutParams.leftToLeftId = chainId
                                    firstLayoutParams.horizontalBias = 0f
                                    firstLayoutParams.topToTopId = chainId
                                    firstLayoutParams.bottomToBottomId = chainId
                                }
                                LinearLayout.VERTICAL -> {
                                    firstLayoutParams.topToTopId = chainId
                                    firstLayoutParams.verticalBias = 0f
                                    firstLayoutParams.leftToLeftId = chainId
                                    firstLayoutParams.rightToRightId = chainId
                                }
                            }
                            // Walks the remaining views in order, linking each one to the view
                            // before it.
                            while (iterator.hasNext()) {
                                val currentView = iterator.next()
                                val currentViewLayoutParams = currentView.layoutParams as LayoutParams
                                when (child.orientation) {
                                    LinearLayout.HORIZONTAL -> {
                                        // previousView.id must be a real id. It is read here and
                                        // not generated, so a chain member without an id yields an
                                        // anchor of -1.
                                        currentViewLayoutParams.leftToRightId = previousView.id
                                        currentViewLayoutParams.horizontalBias = 0f
                                        currentViewLayoutParams.topToTopId = chainId
                                        currentViewLayoutParams.bottomToBottomId = chainId
                                    }
                                    LinearLayout.VERTICAL -> {
                                        currentViewLayoutParams.topToBottomId = previousView.id
                                        currentViewLayoutParams.verticalBias = 0f
                                        currentViewLayoutParams.leftToLeftId = chainId
                                        currentViewLayoutParams.rightToRightId = chainId
                                    }
                                }
                                // Advances the link so the next view anchors to this one.
                                previousView = currentView
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays out children after onMeasure. It reads each child's measuredWidth and measuredHeight
     * and the left, top, right and bottom of its anchor targets, so a target must already be laid
     * out earlier in this pass for its edges to be current.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Clears the order left by onMeasure. Layout dependencies differ from measure
        // dependencies, so the graph is rebuilt here.
        orderedChildren.clear()
        graph.reset(childCount)
        //  build the dependency graph between children
        val count = childCount
        if (count > 0) {
            for (i in 0 until count) {
                val layoutParams = getChildAt(i).layoutParams as LayoutParams
                // Each anchor adds an edge from this child to its target's index, and graph.sort()
                // decides the order in which children are placed.
                if (layoutParams.leftToLeftId != View.NO_ID) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.leftToLeftId)))
                }
                if (layoutParams.leftToRightId != View.NO_ID) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.leftToRightId)))
                }
                if (layoutParams.rightToRightId != View.NO_ID) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.rightToRightId)))
                }
                if (layoutParams.rightToLeftId != View.NO_ID) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.rightToLeftId)))
                }
                if (layoutParams.topToTopId != View.NO_ID) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.topToTopId)))
                }
                if (layoutParams.topToBottomId != View.NO_ID) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.topToBottomId)))
                }
                if (layoutParams.bottomToBottomId != View.NO_ID) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.bottomToBottomId)))
                }
                if (layoutParams.bottomToTopId != View.NO_ID) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.bottomToTopId)))
                }
                // A circle target is also a dependency, because the placement reads the target's
                // left, top and measured size.
                if (layoutParams.centerTargetId != View.NO_ID) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.centerTargetId)))
                }
            }
        }
        // Replaces the child order with the sorted indices. onLayout places children only through
        // orderedChildren, so the position of each child in it comes from this sort.
        val resultChildren = graph.sort()
        for (resolvedIndex in resultChildren) {
            val view = getChildAt(resolvedIndex)
            orderedChildren.add(view)
        }

        val retCount = orderedChildren.size
        if (retCount > 0) {
            for (i in 0 until retCount) {
                val view = orderedChildren[i]
                val layoutParams = view.layoutParams as LayoutParams
                // The circular placement takes priority over every percent, fixed and edge rule of
                // this child.
                if (layoutParams.centerTargetId != View.NO_ID) {
                    val v = findViewById<View>(layoutParams.centerTargetId)
                    // If the target id is not found, the child is not laid out at all in this
                    // pass.
                    if (v != null) {
                        // Uses the target's current left and top with its measured size, which is
                        // why the target must be placed earlier in this pass.
                        bounds.set(
                            v.left,
                            v.top,
                            v.measuredWidth,
                            v.measuredHeight
                        )

                        // Center of the target. Example: a target at (0, 0) measuring 200 by 200
                        // gives a center of (100, 100).
                        centerPoint.x = bounds.x + bounds.width / 2f
                        centerPoint.y = bounds.y + bounds.height / 2f

                        val rotation = layoutParams.rotation
                        val radius = layoutParams.radius

                        val w = view.measuredWidth
                        val h = view.measuredHeight

                        // Loads the unit x vector as the starting direction before it is
                        // normalised and rotated below.
                        resultPoint.x = Vector2.X.x
                        resultPoint.y = Vector2.X.y
                        // The base vector is reduced to its length on the x axis, so rotation 0
                        // always starts the offset to the right of the target's center, whatever
                        // direction Vector2.X points.
                        resultPoint.x = sqrt((resultPoint.x * resultPoint.x + resultPoint.y * resultPoint.y))
                        resultPoint.y = 0f

                        //  degrees to radians
                        val a = (rotation * 0.017453292f).toDouble()
                        val c = cos(a).toFloat()
                        val s = sin(a).toFloat()
                        val x = resultPoint.x
                        val y = resultPoint.y
                        // Standard 2D rotation of (x, y) by the angle, then scaled by the radius.
                        // Because Android's y axis points down, positive degrees turn clockwise on
                        // screen.
                        resultPoint.x = (x * c - y * s) * radius
                        resultPoint.y = (y * c + x * s) * radius
                        // Shifts from the circle point to the child's top-left corner so that the
                        // child's center lands on the circle. Example: rotation 0, radius 100,
                        // center (100, 100), child 40 by 20 gives (180, 90).
                        resultPoint.x += centerPoint.x - w / 2f
                        resultPoint.y += centerPoint.y - h / 2f

                        // toInt truncates toward zero, so fractional positions lose up to one
                        // pixel.
                        val drawX = resultPoint.x.toInt()
                        val drawY = resultPoint.y.toInt()
                        view.layout(drawX, drawY, w + drawX, h + drawY)
                    }
                } else {
                    // Each edge of the span is chosen by the first matching rule in its when
                    // block. The order is: percent or fixed offset on the selected axis, then edge
                    // anchors, then margin plus padding.
                    val left: Float
                    val right: Float
                    val top: Float
                    val bottom: Float

                    // When the percent or fixed-offset rules apply, left and right get the same
                    // value, so the span is 0 and the child is positioned at that single
                    // coordinate. Example: horizontalPercent 0.25 in a parent 800 px wide gives
                    // 200 for both edges.
                    left = when {
                        layoutParams.horizontalPercent != -1f
                                && layoutParams.horizontalMode == 0 -> {
                            // Uses the parent's measured width, not the width minus padding, so
                            // the percent ignores padding.
                            measuredWidth * layoutParams.horizontalPercent
                        }
                        layoutParams.fixedStart != -1f
                                && layoutParams.horizontalMode == 0 -> {
                            layoutParams.fixedStart + 0f
                        }
                        layoutParams.fixedEnd != -1f
                                && layoutParams.horizontalMode == 0 -> {
                            measuredWidth - layoutParams.fixedEnd
                        }
                        // A missing target falls back to 0 for the left edge. For leftToRightId a
                        // missing target falls back to the parent's measured width.
                        layoutParams.leftToLeftId != -1 -> {
                            val v = findViewById<View>(layoutParams.leftToLeftId)
                            v?.left?.toFloat()?.plus(layoutParams.leftMargin) ?: 0f
                        }
                        layoutParams.leftToRightId != -1 -> {
                            val v = findViewById<View>(layoutParams.leftToRightId)
                            // leftToRightId is checked only when leftToLeftId is unset, so if both
                            // are set the anchor to the left edge wins.
                            v?.right?.toFloat()?.plus(layoutParams.leftMargin) ?: measuredWidth.toFloat()
                        }
                        layoutParams.centerXId != -1 -> {
                            val v = findViewById<View>(layoutParams.centerXId)
                            v?.left?.toFloat()?.plus(layoutParams.leftMargin) ?: 0f
                        }
                        else -> layoutParams.leftMargin + 0f + paddingLeft
                    }

                    // Mirrors the left rules, but margins are subtracted and a missing target on
                    // the right edge falls back to the parent's width. Without any rule, the right
                    // edge is the width minus rightMargin and paddingRight. Example: width 400,
                    // margin 10, padding 8 gives 382.
                    right = when {
                        layoutParams.horizontalPercent != -1f
                                && layoutParams.horizontalMode == 0 -> {
                            measuredWidth * layoutParams.horizontalPercent
                        }
                        layoutParams.fixedStart != -1f
                                && layoutParams.horizontalMode == 0 -> {
                            layoutParams.fixedStart + 0f
                        }
                        layoutParams.fixedEnd != -1f
                                && layoutParams.horizontalMode == 0 -> {
                            measuredWidth - layoutParams.fixedEnd
                        }
                        // rightToRightId wins over rightToLeftId when both are set. A missing
                        // rightToLeftId target falls back to 0.
                        layoutParams.rightToRightId != -1 -> {
                            val v = findViewById<View>(layoutParams.rightToRightId)
                            v?.right?.toFloat()?.minus(layoutParams.rightMargin)
                                ?: measuredWidth.toFloat()
                        }
                        layoutParams.rightToLeftId != -1 -> {
                            val v = findViewById<View>(layoutParams.rightToLeftId)
                            v?.left?.toFloat()?.minus(layoutParams.rightMargin) ?: 0f
                        }
                        layoutParams.centerXId != -1 -> {
                            val v = findViewById<View>(layoutParams.centerXId)
                            v?.right?.toFloat()?.minus(layoutParams.rightMargin)
                                ?: measuredWidth.toFloat()
                        }
                        else -> measuredWidth.toFloat() - layoutParams.rightMargin -
                                paddingRight
                    }

                    // Vertical counterpart of left. It uses horizontalMode 1 for the percent and
                    // fixed-offset rules, topToTopId before topToBottomId, and topMargin plus
                    // paddingTop as the last fallback.
                    top = when {
                        layoutParams.horizontalPercent != -1f
                                && layoutParams.horizontalMode == 1 -> {
                            // The same horizontalPercent field is applied to the parent's measured
                            // height when the mode is 1.
                            measuredHeight * layoutParams.horizontalPercent
                        }
                        layoutParams.fixedStart != -1f
                                && layoutParams.horizontalMode == 1 -> {
                            layoutParams.fixedStart + 0f
                        }
                        layoutParams.fixedEnd != -1f
                                && layoutParams.horizontalMode == 1 -> {
                            measuredHeight - layoutParams.fixedEnd
                        }
                        // A missing top anchor falls back to 0, and a missing topToBottomId target
                        // falls back to the parent's height.
                        layoutParams.topToTopId != -1 -> {
                            val v = findViewById<View>(layoutParams.topToTopId)
                            v?.top?.toFloat()?.plus(layoutParams.topMargin) ?: 0f
                        }
                        layoutParams.topToBottomId != -1 -> {
                            val v = findViewById<View>(layoutParams.topToBottomId)
                            v?.bottom?.toFloat()?.plus(layoutParams.topMargin) ?: measuredHeight.toFloat()
                        }
                        else -> layoutParams.topMargin + 0f + paddingTop
                    }

                    // Vertical counterpart of right. Margins are subtracted, bottomToBottomId is
                    // checked before bottomToTopId, and without any rule the bottom is the height
                    // minus bottomMargin and paddingBottom.
                    bottom = when {
                        layoutParams.horizontalPercent != -1f
                                && layoutParams.horizontalMode == 1 -> {
                            measuredHeight * layoutParams.horizontalPercent
                        }
                        layoutParams.fixedStart != -1f
                                && layoutParams.horizontalMode == 1 -> {
                            0f + layoutParams.fixedStart
                        }
                        layoutParams.fixedEnd != -1f
                                && layoutParams.horizontalMode == 1 -> {
                            measuredHeight - layoutParams.fixedEnd
                        }
                        layoutParams.bottomToBottomId != -1 -> {
                            val v = findViewById<View>(layoutParams.bottomToBottomId)
                            v?.bottom?.toFloat()?.minus(layoutParams.bottomMargin)
                                ?: measuredHeight.toFloat()
                        }
                        layoutParams.bottomToTopId != -1 -> {
                            val v = findViewById<View>(layoutParams.bottomToTopId)
                            v?.top?.toFloat()?.minus(layoutParams.bottomMargin) ?: 0f
                        }
                        else -> measuredHeight.toFloat() - layoutParams.bottomMargin - paddingBottom
                    }

                    // Passes the span width (right - left), the child's measured width, the bias
                    // and the span start to LayoutMath.position, then truncates the result to an
                    // int x coordinate.
                    val drawX = LayoutMath.position(
                        right - left,
                        view.measuredWidth,
                        layoutParams.horizontalBias,
                        left
                    ).toInt()
                    // Same as the x axis, using the vertical span, the measured height and
                    // verticalBias to get the top coordinate.
                    val drawY = LayoutMath.position(
                        bottom - top,
                        view.measuredHeight,
                        layoutParams.verticalBias,
                        top
                    ).toInt()

                    // The child keeps its measured size. Only its origin comes from the span and
                    // bias, so a span smaller than the child does not shrink it.
                    view.layout(
                        drawX, drawY,
                        drawX + view.measuredWidth,
                        drawY + view.measuredHeight
                    )
                }
            }
        }
    }

    /**
     * Measures children in dependency order so that size references and weights read sizes already
     * measured in this same pass. The parent then takes either the exact spec size or its largest
     * child's size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        orderedChildren.clear()
        graph.reset(childCount)
        // The unweighted-view lists are rebuilt on each measure pass, because weights can change
        // between passes.
        horizontalWeightedViews.clear()
        verticalWeightedViews.clear()

        val count = childCount
        if (count > 0) {
            for (i in 0 until count) {
                val child = getChildAt(i)
                val layoutParams = child.layoutParams as LayoutParams
                //  collect the views without a weight, weighted views depend on them
                if (child !is GroupHelper) {
                    // An unweighted view is added here. The edges below make every weighted view
                    // depend on it, so its measured width is known before the leftover space is
                    // split.
                    if (layoutParams.horizontalWeight == -1f) {
                        horizontalWeightedViews.add(child)
                    }
                    if (layoutParams.verticalWeight == -1f) {
                        verticalWeightedViews.add(child)
                    }
                }
            }
        }

        //  build the dependency graph between children
        val childCount = childCount
        // Builds the measure graph. Edges point from a child to each view whose measured size it
        // reads.
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val v = getChildAt(i)
                val layoutParams = v.layoutParams as LayoutParams
                // A weighted view depends on every unweighted, non-GroupHelper view on the same
                // axis, not only on its neighbours.
                if (layoutParams.horizontalWeight != -1f) {
                    for (childView in horizontalWeightedViews) {
                        graph.addEdge(i, indexOfChild(childView))
                    }
                }
                if (layoutParams.verticalWeight != -1f) {
                    for (childView in verticalWeightedViews) {
                        graph.addEdge(i, indexOfChild(childView))
                    }
                }
                // A size reference makes this child wait until the referenced view is measured, so
                // the copied measuredWidth or measuredHeight comes from this pass.
                if (layoutParams.widthSameAsWidthOfId != -1) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.widthSameAsWidthOfId)))
                }
                if (layoutParams.widthSameAsHeightOfId != -1) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.widthSameAsHeightOfId)))
                }
                if (layoutParams.heightSameAsHeightOfId != -1) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.heightSameAsHeightOfId)))
                }
                if (layoutParams.heightSameAsWidthOfId != -1) {
                    graph.addEdge(i, indexOfChild(findViewById(layoutParams.heightSameAsWidthOfId)))
                }

                // A wrap-content GroupHelper is measured after all of its referenced views.
                if (v is GroupHelper
                    && (layoutParams.width == FrameLayout.LayoutParams.WRAP_CONTENT
                            || layoutParams.height == FrameLayout.LayoutParams.WRAP_CONTENT)) {
                    for (childView in v.referencedViews) {
                        graph.addEdge(i, indexOfChild(childView))
                    }
                }
            }
        }
        // Measuring follows this sorted order. Without it a child would read sizes left over from
        // the previous pass.
        val resultChildren = graph.sort()
        for (resolvedIndex in resultChildren.toList()) {
            val view = getChildAt(resolvedIndex)
            orderedChildren.add(view)
        }

        // The parent's own spec sizes are the base for percent and weight sizing.
        val wSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val hSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        var wSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        var hSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // Totals of every weight present, used as the denominator in the weight share. Example:
        // weights 1 and 3 give a total of 4.
        var weightTotalWidth = 0f
        var weightTotalHeight = 0f
        // Sums the weights over the ordered children before any child is measured, so every
        // weighted child divides by the full total.
        run {
            var i = 0
            val n = orderedChildren.size
            while (i < n) {
                val child = orderedChildren[i]
                val layoutParams = child.layoutParams as LayoutParams

                if (layoutParams.horizontalWeight != -1f) {
                    weightTotalWidth += layoutParams.horizontalWeight
                }
                if (layoutParams.verticalWeight != -1f) {
                    weightTotalHeight += layoutParams.verticalWeight
                }

                ++i
            }
        }

        // The largest measured child size, used as the parent's size when its spec is not EXACTLY.
        var maxWidth = 0
        var maxHeight = 0

        val retCount = orderedChildren.size
        if (retCount > 0) {
            for (i in 0 until retCount) {
                val view = orderedChildren[i]
                val layoutParams = view.layoutParams as LayoutParams

                var childWidthMeasureSpec: Int
                var childHeightMeasureSpec: Int

                // Chooses the width spec: wrap-content helpers derive an exact size from their
                // members, 0 means a constrained size, and any other value goes through
                // ViewGroup.getChildMeasureSpec with the horizontal padding.
                when (layoutParams.width) {
                    FrameLayout.LayoutParams.WRAP_CONTENT -> {
                        childWidthMeasureSpec = when (view) {
                            is BarrierView -> {
                                // referencedViews must not be empty, since maxOf throws on an
                                // empty collection. The width is the widest referenced view plus
                                // its start and end margins.
                                val barrierWidth = view.referencedViews.maxOf { barrierChild ->
                                    val barrierChildLayoutParams = barrierChild.layoutParams as LayoutParams
                                    barrierChild.measuredWidth + barrierChildLayoutParams.marginStart + barrierChildLayoutParams.marginEnd
                                }
                                MeasureSpec.makeMeasureSpec(barrierWidth, MeasureSpec.EXACTLY)
                            }
                            is ChainHelper -> {
                                // The chain's width depends on its orientation. A horizontal chain
                                // adds up its members, while a vertical chain takes the widest
                                // member.
                                when (view.orientation) {
                                    LinearLayout.HORIZONTAL -> {
                                        // Each member adds its measured width plus its own start
                                        // and end margins. Example: three 100 px views with 8 px
                                        // margins on each side give 348.
                                        var sumWidth = 0
                                        view.referencedViews.forEach { chainChild ->
                                            val chainChildLayoutParams = chainChild.layoutParams as LayoutParams
                                            sumWidth += (chainChild.measuredWidth + chainChildLayoutParams.marginStart + chainChildLayoutParams.marginEnd)
                                        }
                                        MeasureSpec.makeMeasureSpec(sumWidth, MeasureSpec.EXACTLY)
                                    }
                                    LinearLayout.VERTICAL -> {
                                        // Widest member plus the chain's own start and end
                                        // margins, not the members' margins. maxOf throws if the
                                        // chain has no members.
                                        var chainWidth = view.referencedViews.maxOf { chainChild ->
                                            chainChild.measuredWidth
                                        }
                                        chainWidth += (layoutParams.marginStart + layoutParams.marginEnd)
                                        MeasureSpec.makeMeasureSpec(chainWidth, MeasureSpec.EXACTLY)
                                    }
                                    else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                                }
                            }
                            else -> ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                                paddingStart + paddingEnd, layoutParams.width)
                        }
                    }
                    // A width of 0 means a constrained width. Checks run in this order:
                    // widthPercent, then horizontalWeight, then the width references, and 0 px if
                    // none is set.
                    0 -> {
                        // Space inside the horizontal padding. Both percent and weight sizing are
                        // based on it.
                        val originSize = wSpecSize - (paddingStart + paddingEnd)
                        val accel = if (layoutParams.widthPercent == -1f) {
                            if (layoutParams.horizontalWeight == -1f) {
                                if (layoutParams.widthSameAsWidthOfId != -1) {
                                    findViewById<View>(layoutParams.widthSameAsWidthOfId)?.measuredWidth?.toFloat() ?: 0f
                                } else if (layoutParams.widthSameAsHeightOfId != -1) {
                                    findViewById<View>(layoutParams.widthSameAsHeightOfId)?.measuredHeight?.toFloat() ?: 0f
                                } else {
                                    0f
                                }
                            } else {
                                // Leftover space is the inner width minus the unweighted views'
                                // measured widths, and never less than 0. Example: 1000 inner, 300
                                // used, weights 1 and 3 out of 4 give 175 and 525.
                                var sum = 0
                                horizontalWeightedViews.forEach {
                                    sum += it.measuredWidth
                                }
                                val result = max(originSize - sum, 0)
                                (layoutParams.horizontalWeight / weightTotalWidth) * result
                            }
                        } else {
                            // Percent of the inner width. A referenced view or weight set on the
                            // same child is ignored when the percent is set.
                            layoutParams.widthPercent * originSize
                        }
                        // The size is truncated to whole pixels and made EXACTLY, so the child
                        // gets exactly that width.
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(accel.toInt(), MeasureSpec.EXACTLY)
                    }
                    else -> {
                        // Explicit sizes and match-parent are resolved by the standard ViewGroup
                        // rule, with the horizontal padding subtracted.
                        childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                            paddingStart + paddingEnd, layoutParams.width)
                    }
                }
                // Height mirrors the width logic: helpers when wrap-content, constraint rules when
                // 0, and the standard rule for anything else.
                when (layoutParams.height) {
                    FrameLayout.LayoutParams.WRAP_CONTENT -> {
                        childHeightMeasureSpec = when (view) {
                            is BarrierView -> {
                                // The height follows the width rule for barriers, using each
                                // member's topMargin and bottomMargin instead of the start and end
                                // margins.
                                val barrierHeight = view.referencedViews.maxOf { barrierChild ->
                                    val barrierChildLayoutParams = barrierChild.layoutParams as LayoutParams
                                    barrierChild.measuredHeight + barrierChildLayoutParams.topMargin + barrierChildLayoutParams.bottomMargin
                                }
                                MeasureSpec.makeMeasureSpec(barrierHeight, MeasureSpec.EXACTLY)
                            }
                            is ChainHelper -> {
                                // For a chain, the axis that adds up members is flipped relative
                                // to width: a vertical chain adds up heights, while a horizontal
                                // chain takes the tallest member.
                                when (view.orientation) {
                                    LinearLayout.HORIZONTAL -> {
                                        var chainHeight = view.referencedViews.maxOf { chainChild ->
                                            chainChild.measuredHeight
                                        }
                                        // Adds the chain's own top and bottom margins to the
                                        // tallest member's height.
                                        chainHeight += (layoutParams.topMargin + layoutParams.bottomMargin)
                                        MeasureSpec.makeMeasureSpec(chainHeight, MeasureSpec.EXACTLY)
                                    }
                                    LinearLayout.VERTICAL -> {
                                        // Each member of a vertical chain adds its measured height
                                        // plus its own top and bottom margins.
                                        var sumHeight = 0
                                        view.referencedViews.forEach { chainChild ->
                                            val chainChildLayoutParams = chainChild.layoutParams as LayoutParams
                                            sumHeight += (chainChild.measuredHeight + chainChildLayoutParams.topMargin + chainChildLayoutParams.bottomMargin)
                                        }
                                        MeasureSpec.makeMeasureSpec(sumHeight, MeasureSpec.EXACTLY)
                                    }
                                    else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                                }
                            }
                            else -> ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                                paddingTop + paddingBottom, layoutParams.height)
                        }
                    }
                    // A height of 0 means a constrained height. Checks run in this order:
                    // heightPercent, then verticalWeight, then height references, and 0 px if none
                    // is set.
                    0 -> {
                        val originSize = hSpecSize - (paddingTop + paddingBottom)
                        val accel = if (layoutParams.heightPercent == -1f) {
                            if (layoutParams.verticalWeight == -1f) {
                                if (layoutParams.heightSameAsHeightOfId != -1) {
                                    findViewById<View>(layoutParams.heightSameAsHeightOfId)?.measuredHeight?.toFloat() ?: 0f
                                } else if (layoutParams.heightSameAsWidthOfId != -1) {
                                    findViewById<View>(layoutParams.heightSameAsWidthOfId)?.measuredWidth?.toFloat() ?: 0f
                                } else {
                                    0f
                                }
                            } else {
                                // Leftover height after the unweighted views, never below 0, split
                                // by verticalWeight over the total of all vertical weights.
                                var sum = 0
                                verticalWeightedViews.forEach {
                                    sum += it.measuredHeight
                                }
                                val result = max(originSize - sum, 0)
                                (layoutParams.verticalWeight / weightTotalHeight) * result
                            }
                        } else {
                            layoutParams.heightPercent * originSize
                        }
                        childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(accel.toInt(), MeasureSpec.EXACTLY)
                    }
                    else -> {
                        childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                            paddingTop + paddingBottom, layoutParams.height)
                    }
                }

                // The aspect ratio applies only when both specs are EXACTLY. With any other mode
                // the specs pass through unchanged.
                if (layoutParams.aspectRatio != -1f) {
                    val childWidthMeasureMode = MeasureSpec.getMode(childWidthMeasureSpec)
                    val childHeightMeasureMode = MeasureSpec.getMode(childHeightMeasureSpec)
                    val childWidthMeasureSize = MeasureSpec.getSize(childWidthMeasureSpec)
                    val childHeightMeasureSize = MeasureSpec.getSize(childHeightMeasureSpec)

                    var width = childWidthMeasureSize.toFloat()
                    var height = childHeightMeasureSize.toFloat()

                    // Shrinks one side so the ratio fits inside the given box. Example: 300 by 300
                    // with ratio 2 gives 300 by 150, and with ratio 0.5 gives 150 by 300.
                    if (childWidthMeasureMode == MeasureSpec.EXACTLY && childHeightMeasureMode == MeasureSpec.EXACTLY) {
                        val heightCandidate = width / layoutParams.aspectRatio
                        val widthCandidate = height * layoutParams.aspectRatio
                        // If the width would need a taller box, the width is reduced instead, so
                        // neither side grows beyond its spec.
                        if (heightCandidate > height) {
                            width = widthCandidate
                        } else {
                            height = heightCandidate
                        }

                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width.toInt(), MeasureSpec.EXACTLY)
                        childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY)
                    }
                }

                // Runs after the aspect ratio, so the multipliers scale the size that already fits
                // the ratio. Example: 300 by 150 with widthMultiplier 1.5 gives 450 by 150.
                if (layoutParams.widthMultiplier != 1f || layoutParams.heightMultiplier != 1f) {
                    val childWidthMeasureMode = MeasureSpec.getMode(childWidthMeasureSpec)
                    val childHeightMeasureMode = MeasureSpec.getMode(childHeightMeasureSpec)
                    val childWidthMeasureSize = MeasureSpec.getSize(childWidthMeasureSpec)
                    val childHeightMeasureSize = MeasureSpec.getSize(childHeightMeasureSpec)

                    val width = childWidthMeasureSize * layoutParams.widthMultiplier
                    val height = childHeightMeasureSize * layoutParams.heightMultiplier

                    // Only EXACTLY sizes are scaled. AT_MOST and UNSPECIFIED specs keep their size
                    // and mode.
                    childWidthMeasureSpec = if (childWidthMeasureMode == MeasureSpec.EXACTLY) {
                        MeasureSpec.makeMeasureSpec(width.toInt(), MeasureSpec.EXACTLY)
                    } else {
                        childWidthMeasureSpec
                    }
                    childHeightMeasureSpec = if (childHeightMeasureMode == MeasureSpec.EXACTLY) {
                        MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY)
                    } else {
                        childHeightMeasureSpec
                    }

                }

                // Measured here, so children later in the order can read this child's
                // measuredWidth and measuredHeight.
                view.measure(childWidthMeasureSpec, childHeightMeasureSpec)

                // These locals shadow the layout's own measuredWidth and measuredHeight inside
                // this loop.
                val measuredWidth: Int = view.measuredWidth
                val measuredHeight: Int = view.measuredHeight

                // Tracks the largest child on each axis independently, so the two maximums can
                // come from different children.
                maxWidth = if (measuredWidth > maxWidth) measuredWidth else maxWidth
                maxHeight = if (measuredHeight > maxHeight) measuredHeight else maxHeight
            }
        }

        // For AT_MOST and UNSPECIFIED (inside a scrolling parent) the parent takes its largest
        // child's measured size, without padding and without clamping to the spec size. EXACTLY
        // takes the spec size.
        setMeasuredDimension(
            if (wSpecMode != MeasureSpec.EXACTLY)
                maxWidth
            else wSpecSize,
            if (hSpecMode != MeasureSpec.EXACTLY)
                maxHeight
            else hSpecSize
        )
    }

    /**
     * Children added without params receive empty constraint params sized to wrap content.
     */
    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams? {
        return LayoutParams()
    }

    /**
     * Every child inflated from XML receives this class's LayoutParams. The casts in
     * onFinishInflate, onMeasure and onLayout depend on that.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams? {
        return LayoutParams(context, attrs)
    }

    /**
     * Only this class's LayoutParams pass the check. Params of any other type, including plain
     * FrameLayout.LayoutParams, fail it.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }
}
