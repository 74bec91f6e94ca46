package com.android.tools.profilers

import com.intellij.openapi.util.Key
import com.intellij.ui.ClientProperty
import com.intellij.ui.components.JBScrollBar
import com.intellij.ui.components.JBScrollPane
import com.intellij.util.ui.JBUI
import java.awt.Adjustable
import java.awt.BorderLayout
import java.awt.Component
import java.awt.Container
import java.awt.Dimension
import java.awt.KeyboardFocusManager
import java.awt.Rectangle
import java.beans.PropertyChangeListener
import javax.swing.JComponent
import javax.swing.JPanel
import javax.swing.JScrollBar
import javax.swing.JViewport
import javax.swing.ScrollPaneConstants
import javax.swing.Scrollable
import javax.swing.SwingUtilities

/**
 * A horizontal scroll pane that materializes a minimum content width inside the scrollable view
 * itself.
 *
 * The content is placed inside a [Host] panel that implements [Scrollable]. The host tracks the
 * viewport width only while the viewport is at least as wide as `requiredWidth`, which is the
 * larger of the [minimum content width supplied by the caller][minContentWidth] and the right edge
 * of every visible descendant marked with [KEEP_PREFERRED_WIDTH] at its preferred width.
 *
 * When the viewport is narrower, the host keeps `requiredWidth` and the horizontal scrollbar is
 * shown (`HORIZONTAL_SCROLLBAR_AS_NEEDED`). The vertical scrollbar is never shown.
 *
 * Focus management: when a descendant gains keyboard focus (e.g. via Tab), this pane scrolls it
 * into view if it is not already visible in the host. A global
 * [KeyboardFocusManager.addPropertyChangeListener] is registered on [addNotify] and removed on
 * [removeNotify] to track focus changes.
 */
class MinWidthScrollPane private constructor(private val host: Host) : JBScrollPane(host,
                                                                                   ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
                                                                                   ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED) {
    private var focusManager: KeyboardFocusManager? = null

    init {
        border = JBUI.Borders.empty()
        setViewportBorder(JBUI.Borders.empty())
    }

    /** Convenience secondary constructor that builds the internal host from [content] and [minContentWidth]. */
    constructor(content: JComponent, minContentWidth: () -> Int) : this(Host(content, minContentWidth))

    override fun updateUI() {
        super.updateUI()
        // Drop the key bindings the UI installs for when a descendant has focus.
        SwingUtilities.replaceUIInputMap(this, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, null)
    }

    override fun doLayout() {
        // minContentWidth is a lambda whose result can change without invalidating the host, so
        // every layout pass drops the cached width and reads it fresh.
        host.clearRequiredWidthCache()
        super.doLayout()
    }

    override fun createHorizontalScrollBar(): JScrollBar {
        return object : JBScrollBar(Adjustable.HORIZONTAL) {
            override fun isOpaque(): Boolean = true
        }
    }

    override fun addNotify() {
        super.addNotify()
        // Removes any earlier registration first, so a repeated addNotify never leaves two
        // listeners, even if the current focus manager has changed since.
        focusManager?.removePropertyChangeListener(FOCUS_OWNER_PROPERTY, focusOwnerListener)
        val manager = KeyboardFocusManager.getCurrentKeyboardFocusManager()
        manager.addPropertyChangeListener(FOCUS_OWNER_PROPERTY, focusOwnerListener)
        focusManager = manager
    }

    override fun removeNotify() {
        focusManager?.removePropertyChangeListener(FOCUS_OWNER_PROPERTY, focusOwnerListener)
        // Cleared so that a later addNotify does not remove from a stale manager.
        focusManager = null
        super.removeNotify()
    }

    private val focusOwnerListener = PropertyChangeListener { event ->
        scrollIntoViewIfHidden(event.newValue as? Component)
    }

    private fun scrollIntoViewIfHidden(focused: Component?) {
        if (focused != null && SwingUtilities.isDescendingFrom(focused, host)) {
            val bounds = visibleBoundsInHost(focused) ?: return
            // A partly visible component is left where it is. The pane scrolls only when none of
            // its clipped bounds show.
            if (!host.visibleRect.intersects(bounds)) host.scrollRectToVisible(bounds)
        }
    }

    /**
     * Returns the bounds of [component] converted to [host]'s coordinate space, clipped to every
     * ancestor's bounds on the way up. Returns null if the component has no parent chain up to the
     * host or if the clipped bounds become empty.
     */
    private fun visibleBoundsInHost(component: Component): Rectangle? {
        var bounds = Rectangle(0, 0, component.width, component.height)
        var current: Component = component
        while (current != host) {
            // A component that is detached partway up the chain has no host-relative bounds.
            val parent = current.parent ?: return null
            bounds.translate(current.x, current.y)
            // Clipping to each parent means a component hidden by an ancestor's bounds yields
            // null, and nothing scrolls.
            bounds = bounds.intersection(Rectangle(0, 0, parent.width, parent.height))
            if (bounds.isEmpty) return null
            current = parent
        }
        return bounds
    }

    private class Host(content: JComponent, private val minContentWidth: () -> Int) : JPanel(BorderLayout()), Scrollable {
        /**
         * A negative value means "not computed". requiredWidth fills it on demand, and invalidate
         * or the pane's doLayout resets it.
         */
        private var cachedRequiredWidth: Int = -1

        init {
            isOpaque = false
            add(content, BorderLayout.CENTER)
        }

        fun clearRequiredWidthCache() {
            cachedRequiredWidth = -1
        }

        override fun invalidate() {
            clearRequiredWidthCache()
            super.invalidate()
        }

        override fun getPreferredSize(): Dimension {
            return Dimension(requiredWidth(), super.getPreferredSize().height)
        }

        override fun getPreferredScrollableViewportSize(): Dimension {
            return preferredSize
        }

        override fun getScrollableUnitIncrement(visibleRect: Rectangle, orientation: Int, direction: Int): Int {
            return JBUI.scale(16)
        }

        override fun getScrollableBlockIncrement(visibleRect: Rectangle, orientation: Int, direction: Int): Int {
            // One block scroll moves a full visible page in that direction.
            return if (orientation == Adjustable.HORIZONTAL) visibleRect.width else visibleRect.height
        }

        // Match viewport width only while our content still fits. Once the requested minimum becomes
        // the larger constraint, let the host grow to that width so the scrollbar can reveal the rest.
        override fun getScrollableTracksViewportWidth(): Boolean {
            // Without a viewport parent there is nothing to overflow, so the host tracks the
            // width.
            val viewport = SwingUtilities.getUnwrappedParent(this) as? JViewport ?: return true
            return viewport.width >= requiredWidth()
        }

        /**
         * This always fills the viewport height, matching the vertical scrollbar policy of never.
         */
        override fun getScrollableTracksViewportHeight(): Boolean = true

        private fun requiredWidth(): Int {
            if (cachedRequiredWidth < 0) {
                // Only the host's direct children start the walk, with their own x and the host's
                // right inset. For example, a marked child at x 10 with preferred width 200 inside
                // a container with right inset 5 gives 10 + 200 + 5 = 215. With no children the
                // result is 0, so minContentWidth alone decides.
                val keepPreferredWidth = components.maxOfOrNull { keepPreferredWidthRequirement(it, it.x, insets.right) } ?: 0
                cachedRequiredWidth = maxOf(minContentWidth(), keepPreferredWidth)
            }
            return cachedRequiredWidth
        }

        // Returns the right-edge requirement of [component] relative to the host's origin.
        // Only visible descendants marked with the KEEP_PREFERRED_WIDTH property contribute.
        private fun keepPreferredWidthRequirement(component: Component, left: Int, rightInsets: Int): Int {
            if (!component.isVisible) return 0
            // A marked component's subtree is not searched further. Its preferred width, plus
            // every enclosing right inset, is the whole requirement.
            if (ClientProperty.isTrue(component, KEEP_PREFERRED_WIDTH)) return left + component.preferredSize.width + rightInsets
            if (component !is Container) return 0
            val childRightInsets = rightInsets + component.insets.right
            return component.components.maxOfOrNull {
                keepPreferredWidthRequirement(it, left + it.x, childRightInsets)
            } ?: 0
        }
    }

    companion object {
        private const val FOCUS_OWNER_PROPERTY: String = "focusOwner"
        @JvmField
        val KEEP_PREFERRED_WIDTH: Key<Boolean> = Key.create("profilers.keepPreferredWidth")
    }
}
