/*
 * Checks MinWidthScrollPane's view sizing and its scrolling on focus, without showing a window.
 * Each test lays out a pane at a fixed width through laidOut. The lambda passed to the constructor
 * gives the minimum view width. The view keeps at least that width, is widened by marked visible
 * descendants, and follows the viewport when the viewport is wider.
 */
package com.android.tools.profilers

import java.awt.Component
import java.awt.DefaultKeyboardFocusManager
import java.awt.Dimension
import java.awt.KeyboardFocusManager
import javax.swing.BorderFactory
import javax.swing.JComponent
import javax.swing.JPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MinWidthScrollPaneTest {
  /**
   * With a null layout on the content, these bounds stay where they are set.
   */
  private fun box(x: Int, width: Int) = JPanel().apply { preferredSize = Dimension(width, 20); setBounds(x, 0, width, 20) }

  // addNotify gives the pane the (lightweight) peer that validate needs, and registers its focus listener.
  private fun laidOut(pane: MinWidthScrollPane, width: Int) = pane.apply {
    if (!isDisplayable) addNotify()
    setSize(width, 100)
    validate()
  }

  @Test
  fun keepsMinimumWidthWithBarWhenNarrowAndTracksViewportWhenWide() {
    // The minimum of 500 is above the 300 width, so the view stays at 500 and the horizontal bar
    // shows.
    val pane = laidOut(MinWidthScrollPane(JPanel()) { 500 }, 300)
    assertEquals(500, pane.viewport.view.width)
    assertTrue(pane.horizontalScrollBar.isVisible)

    // At 800 the viewport is wider than the minimum, so the view fills it and the bar hides.
    laidOut(pane, 800)
    assertEquals(800, pane.viewport.view.width)
    assertFalse(pane.horizontalScrollBar.isVisible)
  }

  @Test
  fun visibleMarkedDescendantsKeepTheirPreferredWidthPlusEnclosingInsets() {
    val content = JPanel(null).apply { border = BorderFactory.createEmptyBorder(0, 0, 0, 15) }
    // The marked box ends at 40 + 300 = 340, and the content's 15-pixel right border brings the
    // width to 355.
    content.add(box(40, 300).apply { putClientProperty(MinWidthScrollPane.KEEP_PREFERRED_WIDTH, true) })
    // A hidden marked box does not count, even though it is the widest.
    content.add(box(0, 5000).apply { putClientProperty(MinWidthScrollPane.KEEP_PREFERRED_WIDTH, true); isVisible = false })
    // An unmarked box does not count, whatever its width.
    content.add(box(0, 2000))
    val pane = laidOut(MinWidthScrollPane(content) { 100 }, 200)
    assertEquals(40 + 300 + 15, pane.viewport.view.width)
  }

  @Test
  fun focusScrollsOnlyAHiddenDescendantIntoView() {
    val content = JPanel(null)
    val partlyVisible = box(150, 100).also { content.add(it) }
    val hidden = box(700, 100).also { content.add(it) }
    // Firing the focusOwner property change reaches the pane's focus listener without any real
    // focus change.
    val focus = object : DefaultKeyboardFocusManager() {
      fun focus(component: Component) = firePropertyChange("focusOwner", null, component)
    }
    // The global focus manager is swapped here and restored in finally so that other tests see the
    // original.
    val previous = KeyboardFocusManager.getCurrentKeyboardFocusManager()
    KeyboardFocusManager.setCurrentKeyboardFocusManager(focus)
    try {
      val pane = laidOut(MinWidthScrollPane(content) { 1000 }, 200)
      // The box spans 150 to 250 in a 200-wide viewport, so it is partly visible and no scroll
      // happens.
      focus.focus(partlyVisible)
      assertEquals(0, pane.viewport.viewPosition.x)
      // The box at 700 is entirely outside the viewport, so it is scrolled fully into view.
      focus.focus(hidden)
      assertTrue((pane.viewport.view as JComponent).visibleRect.contains(hidden.bounds))
    } finally {
      KeyboardFocusManager.setCurrentKeyboardFocusManager(previous)
    }
  }
}
