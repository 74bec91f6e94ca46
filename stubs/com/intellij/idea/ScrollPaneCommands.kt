// Stand-in for the IDE screens that hold the profiler's minimum-width scroll pane: `ide scroll-pane [WIDTH]` shows it in
// a window WIDTH pixels wide and prints, on each change, the content width and whether the horizontal bar shows.
package com.intellij.idea

import com.android.tools.profilers.MinWidthScrollPane
import java.awt.BorderLayout
import java.awt.FlowLayout
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent
import java.util.concurrent.CountDownLatch
import javax.swing.JButton
import javax.swing.JFrame
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JTextField
import javax.swing.SwingUtilities

private const val MIN_CONTENT_WIDTH = 500

val scrollPaneCommands: Map<String, IdeCommand> = mapOf("scroll-pane" to ::showScrollPane)

private fun showScrollPane(args: List<String>) {
  val width = args.firstOrNull()?.let { it.toIntOrNull()?.takeIf { w -> w > 0 } ?: usage("scroll-pane [WIDTH]") } ?: 800
  val closed = CountDownLatch(1)
  SwingUtilities.invokeLater {
    val search = JTextField("this field keeps its preferred width", 50)
    search.putClientProperty(MinWidthScrollPane.KEEP_PREFERRED_WIDTH, true)
    val toolbar = JPanel(BorderLayout(5, 0)).apply { add(JLabel("Filter:"), BorderLayout.WEST); add(search) }
    val content = JPanel(BorderLayout()).apply {
      add(toolbar, BorderLayout.NORTH)
      add(JLabel("At least $MIN_CONTENT_WIDTH px wide, and as wide as the filter field needs", JLabel.CENTER))
      add(JPanel(FlowLayout(FlowLayout.RIGHT)).apply { add(JButton("Apply")) }, BorderLayout.SOUTH)
    }
    val pane = MinWidthScrollPane(content) { MIN_CONTENT_WIDTH }
    var shown = ""
    pane.viewport.addChangeListener {
      val line = "scroll pane ${pane.width} px wide: content ${pane.viewport.view.width} px wide, " +
                 "horizontal bar ${if (pane.horizontalScrollBar.isVisible) "shown" else "hidden"}"
      if (pane.viewport.view.width > 0 && line != shown) println(line).also { shown = line }
    }
    JFrame("Minimum-width scroll pane").apply {
      defaultCloseOperation = JFrame.DISPOSE_ON_CLOSE
      addWindowListener(object : WindowAdapter() {
        override fun windowClosed(e: WindowEvent) = closed.countDown()
      })
      add(pane)
      setSize(width, 200)
      isVisible = true
    }
  }
  closed.await()
}
