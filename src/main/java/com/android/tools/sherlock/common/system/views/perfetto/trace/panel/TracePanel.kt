package com.android.tools.sherlock.common.system.views.perfetto.trace.panel

import com.android.tools.sherlock.common.system.views.perfetto.trace.TraceComponent
import com.android.tools.sherlock.common.system.views.perfetto.trace.panel.root.common.RootPanel
import com.intellij.ui.scale.JBUIScale
import com.intellij.util.application
import java.awt.Component
import java.awt.Dimension
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.Point
import java.awt.Rectangle
import java.awt.event.ComponentEvent
import java.awt.event.ComponentListener
import java.awt.event.HierarchyEvent
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import java.awt.event.MouseMotionAdapter
import java.awt.geom.Point2D
import javax.swing.SwingUtilities
import kotlin.math.abs
import org.jetbrains.annotations.VisibleForTesting

/**
 * Panel that renders a trace's [RootPanel] onto a vertically scrollable canvas.
 *
 * ## Coordinate spaces
 *
 * Points are mapped between Swing, screen and canvas space via [swingToCanvas], [screenToCanvas]
 * and [canvasToScreen].
 *
 * ## See also
 * - [CanvasCoordinates]: mapping between Swing and canvas space
 */
class TracePanel(
  val rootPanel: RootPanel,
  private val verticalState: ScrollablePanel.VerticalScrollState,
  horizontalState: ScrollablePanel.HorizontalScrollState,
) : ScrollablePanel(verticalState, horizontalState) {

  private companion object {
    @Deprecated("Refers to Brush pixels, not display pixels.")
    const val REDRAW_PADDING_PX = 2.0

    /** The IDE's current user UI scale. */
    fun ideUserScale(): Double = JBUIScale.scale(1.0f).toDouble()
  }

  var activeOverlays: List<RenderContext.Overlay> = listOf()

  private var lastMouse = Point(-1, -1)
  private var hover: Panel.Hover = Panel.Hover.NONE
  private var dragger: Panel.Dragger = Panel.Dragger.NONE
  private var mouseDown: Point? = null
  private var isDragging = false

  /** Uniform zoom between canvas units and this panel's Swing coordinates (pan is vertical-only). */
  @VisibleForTesting
  internal var canvasScale: Double = ideUserScale()
    set(value) {
      require(value > 0) { "canvasScale must be positive, was $value" }
      // Setting the same value is a no-op, so updateUI and addNotify do not trigger repeated
      // layout.
      if (field == value) return
      field = value
      revalidate()
      updateLayoutAndRedraw(true)
    }

  private val coordinates: CanvasCoordinates
    get() = CanvasCoordinates(canvasScale, verticalState.vertScrollOffset)

  /** @return true if the document scrolled, false if already at a vertical bound */
  fun panVertically(deltaPx: Double): Boolean = rootPanel.panVertically(deltaPx)

  /** Maps a point expressed in [source]'s coordinates into canvas coordinates. */
  fun swingToCanvas(source: Component, point: Point): Point2D.Double {
    val local = SwingUtilities.convertPoint(source, point, this)
    return coordinates.swingToCanvas(local)
  }

  /** Maps a screen-space point in this panel into canvas coordinates. */
  fun screenToCanvas(screenPoint: Point2D): Point2D.Double {
    val origin = screenOrigin()
    return coordinates.swingToCanvas(Point2D.Double(screenPoint.x - origin.x, screenPoint.y - origin.y))
  }

  /** Maps a canvas-space point into screen coordinates. */
  fun canvasToScreen(canvasPoint: Point2D): Point2D.Double {
    val origin = screenOrigin()
    val local = coordinates.canvasToSwing(canvasPoint)
    return Point2D.Double(local.x + origin.x, local.y + origin.y)
  }

  /** Maps a canvas-space rectangle into this panel's coordinates (after vertical pan). */
  fun canvasContentToSwing(canvasContentArea: Area): Rectangle =
    coordinates.canvasContentToSwing(canvasContentArea)

  /**
   * Computed on every call because the panel's screen position can change.
   */
  private fun screenOrigin(): Point {
    val origin = Point(0, 0)
    SwingUtilities.convertPointToScreen(origin, this)
    return origin
  }

  init {
    setupHierarchyListener()
    setupResizeListener()
    setupMouseListener()
    // Allow the panel to shrink freely.
    minimumSize = Dimension(0, 0)
    isOpaque = false
  }

  override fun getPreferredSize(): Dimension {
    val logical: Dimension = super.getPreferredSize()
    // Only the height comes from the root panel, converted from canvas units; the width stays
    // Swing's.
    return Dimension(logical.width, coordinates.lengthToSwing(rootPanel.getPreferredHeight()))
  }

  override fun paintComponent(g: Graphics?) {
    super.paintComponent(g)
    val g2 = if (g is Graphics2D) g else throw RuntimeException("Unexpected Graphics instance")
    val ctx = RenderContext(g2)
    // The transform is restored in finally, so painting after this call is unaffected even if
    // render throws.
    val oldTransform = g2.transform

    coordinates.applyCanvasContentToSwing(g2)
    try {
      rootPanel.render(ctx) { redraw(it, refreshAtMouse = false) }
    } finally {
      g2.transform = oldTransform
    }
    // Overlays are replaced on every paint and hold only what the latest render produced.
    activeOverlays = ctx.takeOverlays()
  }

  override fun updateUI() {
    super.updateUI()
    syncCanvasScaleWithIde()
  }

  override fun addNotify() {
    super.addNotify()
    // Re-sync when this panel joins the hierarchy.
    syncCanvasScaleWithIde()
  }

  private fun syncCanvasScaleWithIde() {
    canvasScale = ideUserScale()
  }

  private fun setupHierarchyListener() {
    addHierarchyListener { e ->
      val diff = e.changeFlags and HierarchyEvent.DISPLAYABILITY_CHANGED.toLong()
      if (diff != 0L) {
        updateLayoutAndRedraw(refreshAtMouse = false)
      }
    }
  }

  private fun setupResizeListener() {
    addComponentListener(
      object : ComponentListener {
        override fun componentResized(e: ComponentEvent) {
          updateLayoutAndRedraw(refreshAtMouse = false)
        }

        // Uninteresting.
        override fun componentMoved(e: ComponentEvent) {}

        override fun componentShown(e: ComponentEvent) {}

        override fun componentHidden(e: ComponentEvent) {}
      }
    )
  }

  private fun setupMouseListener() {
    addMouseListener(
      object : MouseAdapter() {

        override fun mousePressed(e: MouseEvent) {
          if (e.button == MouseEvent.BUTTON1) {
            mouseDown = Point(e.x, e.y)
            isDragging = false
          }
        }

        override fun mouseClicked(e: MouseEvent) {
          // Requesting focus allows us to capture keyboard events.
          requestFocus()
        }

        override fun mouseReleased(e: MouseEvent) {
          // Cleared for any button, though only BUTTON1 sets it.
          mouseDown = null

          if (isDragging) {
            isDragging = false
            // A null cursor makes Swing fall back to the parent's cursor.
            setCursor(null)

            val end = coordinates.swingToCanvas(e.point)
            redraw(dragger.onDragEnd(end.x, end.y), refreshAtMouse = false)
            dragger = Panel.Dragger.NONE

            // Trigger an event to show tooltips.
            updateAtMousePosition(e.x, e.y, 0, forceHoverUpdate = false, draw = true)
          } else {
            // No dragging. Let the hover code distribute the call to the correct panel, if any
            if (handleClick(e)) {
              updateLayoutAndRedraw(refreshAtMouse = true)
            }
          }
        }

        override fun mouseExited(e: MouseEvent) {
          updateAtMousePosition(-1, -1, 0, forceHoverUpdate = true, draw = true)
        }

        // Uninteresting.
        override fun mouseEntered(e: MouseEvent) {}
      }
    )
    addMouseMotionListener(
      object : MouseMotionAdapter() {
        override fun mouseMoved(e: MouseEvent) {
          updateAtMousePosition(e.x, e.y, e.modifiersEx, forceHoverUpdate = false, draw = true)
        }

        override fun mouseDragged(e: MouseEvent) {
          updateAtMousePosition(e.x, e.y, e.modifiersEx, forceHoverUpdate = false, draw = true)
        }
      }
    )
  }

  fun focusTrace() {
    // Must run on the dispatch thread; focus is requested later, after the panel has become
    // focusable.
    application.assertIsDispatchThread()
    isFocusable = true
    application.invokeLater { requestFocus() }
  }

  fun updateLayoutAndRedraw(refreshAtMouse: Boolean) {
    // The scroll bar is fitted first: the root panel is sized in canvas units, derived from this panel's Swing bounds
    // less the bar beside it.
    updateScrollbars()
    rootPanel.setSize(
      coordinates.lengthToCanvas(contentWidth.toDouble()),
      coordinates.lengthToCanvas(bounds.height.toDouble())
    )

    redraw(Area.FULL, refreshAtMouse)
  }

  /** Update the position of the mouse during an event. */
  private fun updateAtMousePosition(
    x: Int,
    y: Int,
    mods: Int,
    forceHoverUpdate: Boolean,
    draw: Boolean,
  ) {
    // Repeated events at the same position are ignored unless forced; mouseExited forces one so
    // the hover is cleared even if the last position was already (-1, -1).
    if (!forceHoverUpdate && x == lastMouse.x && y == lastMouse.y) {
      return
    }

    if (mouseDown != null) {
      if (!isDragging) {
        val mouseDownCanvas = coordinates.swingToCanvas(mouseDown!!)
        // A drag starts only after moving more than 1 px on either axis from the press: a press at
        // (10,10) then a move to (12,10) drags, but a move to (11,11) does not.
        if (abs(mouseDown!!.x - x) > 1 || abs(mouseDown!!.y - y) > 1) {
          // The drag is started at the press point, not the current one, so the dragger sees where
          // the gesture began.
          dragger =
            rootPanel.onDragStart(
              mouseDownCanvas.x,
              mouseDownCanvas.y,
              mods,
            )
          isDragging = true
        }
      }
      setCursor(dragger.getCursor())
      if (draw) {
        val asCanvas = coordinates.swingToCanvas(Point(x, y))
        redraw(dragger.onDrag(asCanvas.x, asCanvas.y), refreshAtMouse = false)
      }
    }

    lastMouse.setLocation(x, y)

    // Keep the old hover's dirty area so the stale highlight is repainted together with the new
    // one.
    val old = hover.redraw
    // Stop the previous hover before computing the new one.
    hover.stop()
    // Negative coordinates mean the mouse is outside; both mouseExited and the initial lastMouse
    // use (-1, -1).
    if (x >= 0 && y >= 0) {
      val pos = coordinates.swingToCanvasContent(Point(x, y))
      hover = rootPanel.onMouseMove({ redraw(it, refreshAtMouse = true) }, pos.x, pos.y, mods)

      // While dragging, the dragger's cursor wins over the hover cursor.
      if (!isDragging) setCursor(hover.cursor)
      if (draw) {
        redraw(hover.redraw.combine(old), refreshAtMouse = false)
      }
    } else {
      if (!isDragging) setCursor(null)
      hover = Panel.Hover.NONE
      if (draw) {
        redraw(old, refreshAtMouse = false)
      }
    }
  }

  fun redraw(area: Area, refreshAtMouse: Boolean) {
    if (area.isEmpty) return
    // Recomputes the hover at the last mouse position with draw = false, so this call does not
    // issue its own repaints.
    if (refreshAtMouse) {
      updateAtMousePosition(lastMouse.x, lastMouse.y, 0, forceHoverUpdate = true, draw = false)
    }

    var effectiveArea = area
    // An overlay hover that overlaps the dirty area is repainted whole, so it is never left half
    // drawn.
    if (hover.isOverlay) {
      val toClean = hover.redraw
      if (effectiveArea.intersects(toClean)) {
        effectiveArea = effectiveArea.combine(toClean)
      }
    }

    val swingArea =
      if (effectiveArea == Area.FULL) Rectangle(0, 0, width, height) else coordinates.canvasContentToSwing(effectiveArea)

    // Repaint through our TraceComponent ancestor, if there is one.
    val traceComponent =
      SwingUtilities.getAncestorOfClass(TraceComponent::class.java, this)
        as? TraceComponent
    if (traceComponent != null) {
      // Map to the parent, padding the dirty region.
      val globalRect = SwingUtilities.convertRectangle(this, swingArea, traceComponent)
      // The padding grows the dirty rectangle on every side, so width and height gain 2 * pad.
      val pad = coordinates.lengthToSwing(REDRAW_PADDING_PX)
      traceComponent.repaint(
        globalRect.x - pad,
        globalRect.y - pad,
        globalRect.width + 2 * pad,
        globalRect.height + 2 * pad,
      )

    } else {
      // Without a TraceComponent ancestor, only this panel is repainted, with no padding.
      repaint(swingArea.x, swingArea.y, swingArea.width, swingArea.height)
    }
  }

  override fun redrawContent() {
    redraw(Area.FULL, refreshAtMouse = true)
  }

  /**
   * The preferred height is truncated to Int.
   */
  override fun getContentHeight(): Int = rootPanel.getPreferredHeight().toInt()

  override fun getVisibleHeight(): Int = coordinates.lengthToCanvas(height.toDouble()).toInt()

  private fun handleClick(e: MouseEvent): Boolean {
    return when (e.button) {
      MouseEvent.BUTTON1 -> hover.click(this, e.point)
      MouseEvent.BUTTON3 -> hover.rightClick(this, e.point)
      else -> false
    }
  }
}
