/*
 * Draws a pressable rounded button behind its children: a back shape filled with the shadow color
 * and, over it, a front shape in the button color with an optional outline. At rest the front
 * shape is slideDistance shorter than the view, so a strip of the back shape shows along the
 * bottom. On press both shapes shift down by slideDistance, which hides the strip, and the padding
 * moves the children with them. onSizeChanged sets the resting geometry, onTouchEvent and
 * restorePosition move it, and onDraw paints whatever rectangles are current.
 */
package com.soldalio.flatframelayout.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.soldalio.flatframelayout.R

import geometry.FloatRect

class FlatFrameLayout(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs, 0) {
    private val topPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bottomPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Covers the full view area, is reset in onSizeChanged, and is used to detect a drag leaving
     * the view.
     */
    private val bounds = FloatRect()
    private val topRect = FloatRect()
    private val bottomRect = FloatRect()
    /**
     * Set on ACTION_DOWN and cleared on release, cancel or leaving the bounds, it gates
     * restorePosition so the offset is undone once per press.
     */
    private var dragging = false

    /** The radius of the rounded sides of [FlatFrameLayout]. Defaults to `0.0` */
    var cornerRadius = 0f
        private set

    /** The vertical distance between the top and bottom of [FlatFrameLayout]. Defaults to `0.0` */
    var slideDistance = 0f
        private set

    init {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = Color.BLACK
        // A width of 0 means onDraw skips the border unless ffl_borderWidth sets one.
        strokePaint.strokeWidth = 0.0f
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlatFrameLayout)

        if (typedArray.hasValue(R.styleable.FlatFrameLayout_ffl_buttonColor)) {
            bottomPaint.color = typedArray.getColor(R.styleable.FlatFrameLayout_ffl_buttonColor, bottomPaint.color)
        }

        if (typedArray.hasValue(R.styleable.FlatFrameLayout_ffl_cornerRadius)) {
            cornerRadius = typedArray.getDimension(R.styleable.FlatFrameLayout_ffl_cornerRadius, cornerRadius)
        }

        if (typedArray.hasValue(R.styleable.FlatFrameLayout_ffl_shadowColor)) {
            topPaint.color = typedArray.getColor(R.styleable.FlatFrameLayout_ffl_shadowColor, topPaint.color)
        }

        if (typedArray.hasValue(R.styleable.FlatFrameLayout_ffl_slideDistance)) {
            slideDistance = typedArray.getDimension(R.styleable.FlatFrameLayout_ffl_slideDistance, slideDistance)
        }

        if (typedArray.hasValue(R.styleable.FlatFrameLayout_ffl_borderColor)) {
            strokePaint.color = typedArray.getColor(R.styleable.FlatFrameLayout_ffl_borderColor, strokePaint.color)
        }

        if (typedArray.hasValue(R.styleable.FlatFrameLayout_ffl_borderWidth)) {
            strokePaint.strokeWidth = typedArray.getDimension(R.styleable.FlatFrameLayout_ffl_borderWidth, strokePaint.strokeWidth)
        }

        typedArray.recycle()
        // At rest the bottom padding equals slideDistance, which keeps children above the visible
        // back strip.
        setPadding(paddingLeft, 0, paddingRight, slideDistance.toInt())
        invalidate()
        isFocusable = true
        isClickable = true
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    /**
     * Reverses exactly the offset that ACTION_DOWN applies, so calling it without a prior press
     * would shift both shapes up by slideDistance.
     */
    private fun restorePosition() {
        topRect.apply {
            y -= slideDistance
            height += slideDistance
        }

        bottomRect.apply {
            y -= slideDistance
        }

        setPadding(paddingLeft, 0, paddingRight, slideDistance.toInt())
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The back shape is drawn first and the front shape over it, and children are drawn after
        // onDraw, so both shapes sit behind them.
        canvas.drawRoundRect(topRect.x, topRect.y, topRect.x + topRect.width, topRect.y + topRect.height, cornerRadius, cornerRadius, topPaint)
        canvas.drawRoundRect(bottomRect.x, bottomRect.y, bottomRect.x + bottomRect.width, bottomRect.y + bottomRect.height, cornerRadius, cornerRadius, bottomPaint)

        if (strokePaint.strokeWidth > 0.0f) {
            canvas.drawRoundRect(bottomRect.x, bottomRect.y, bottomRect.x + bottomRect.width, bottomRect.y + bottomRect.height, cornerRadius, cornerRadius, strokePaint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        // Sets the resting geometry: with height 100 and slideDistance 10 the back shape spans 0
        // to 100 and the front 0 to 90, and pressing then puts both at 10 to 100.
        bounds.set(0.0f, 0.0f, width.toFloat(), height.toFloat())
        topRect.copyFrom(bounds)
        bottomRect.copyFrom(topRect)
        bottomRect.height -= slideDistance
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            dragging = true
        }

        if (dragging) {
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    topRect.apply {
                        y += slideDistance
                        height -= slideDistance
                    }

                    bottomRect.apply {
                        y += slideDistance
                    }

                    setPadding(paddingLeft, slideDistance.toInt(), paddingRight, 0)
                    invalidate()
                }

                MotionEvent.ACTION_MOVE -> {
                    // Leaving the bounds rewrites the event as a cancel for super, which drops the
                    // click, and clearing dragging stops the later ACTION_UP from restoring a
                    // second time.
                    if (!bounds.contains(motionEvent.x, motionEvent.y)) {
                        motionEvent.action = MotionEvent.ACTION_CANCEL
                        dragging = false
                        restorePosition()
                    }
                }

                MotionEvent.ACTION_UP -> {
                    restorePosition()
                }

                // ACTION_OUTSIDE restores the shapes but leaves dragging set.
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE -> {
                    restorePosition()
                }
            }
        }

        if (motionEvent.actionMasked == MotionEvent.ACTION_UP || motionEvent.actionMasked == MotionEvent.ACTION_CANCEL) {
            dragging = false
        }

        // dragging is already false for ACTION_UP and ACTION_CANCEL, so those events return false
        // whatever super returns.
        return super.onTouchEvent(motionEvent) && dragging
    }
}
