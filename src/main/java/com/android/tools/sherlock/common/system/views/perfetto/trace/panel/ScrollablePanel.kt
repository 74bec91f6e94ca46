package com.android.tools.sherlock.common.system.views.perfetto.trace.panel

import java.awt.Adjustable
import javax.swing.JComponent
import javax.swing.JScrollBar

/** A component that draws content taller than itself, scrolled by a vertical scroll bar and the mouse wheel. */
abstract class ScrollablePanel(
  private val verticalState: VerticalScrollState,
  @Suppress("unused") private val horizontalState: HorizontalScrollState,
) : JComponent() {
  /** How far the content is scrolled down, in canvas units; shared with what draws the content. */
  class VerticalScrollState(var vertScrollOffset: Double = 0.0)

  /** The horizontal position: the trace state's visible time range, so nothing is kept here. */
  class HorizontalScrollState

  private val scrollBar = JScrollBar(Adjustable.VERTICAL)

  init {
    add(scrollBar)
    scrollBar.addAdjustmentListener {
      if (verticalState.vertScrollOffset != it.value.toDouble()) {
        verticalState.vertScrollOffset = it.value.toDouble()
        redrawContent()
      }
    }
    addMouseWheelListener { e -> scrollBar.value += (e.preciseWheelRotation * 3 * scrollBar.unitIncrement.coerceAtLeast(10)).toInt() }
  }

  protected abstract fun redrawContent()

  protected abstract fun getContentHeight(): Int

  protected abstract fun getVisibleHeight(): Int

  /** The width beside the scroll bar, when it shows: what is left for the content. */
  protected val contentWidth: Int
    get() = width - if (scrollBar.isVisible) scrollBar.preferredSize.width else 0

  /** Fits the scroll bar to the content and the visible height, keeping the offset within them. */
  fun updateScrollbars() {
    val content = getContentHeight()
    val visible = getVisibleHeight()
    val offset = verticalState.vertScrollOffset.toInt().coerceIn(0, maxOf(0, content - visible))
    verticalState.vertScrollOffset = offset.toDouble()
    scrollBar.setValues(offset, visible, 0, maxOf(content, visible))
    scrollBar.isVisible = content > visible
  }

  override fun doLayout() {
    val width = scrollBar.preferredSize.width
    scrollBar.setBounds(this.width - width, 0, width, height)
  }
}
