package com.android.tools.sherlock.common.system.views.constants

/** The colours and sizes of the trace view. */
object Theme {
  object Color {
    val MAIN_TRACK_COUNTER_FILL = java.awt.Color(0x4285F4)
    val COUNTER_HOVER_FILL = java.awt.Color(0xEA4335)
    val CURSOR_INDICATION_CIRCLE = java.awt.Color(0x202124)
    val SPLIT_PANE_DIVIDER = java.awt.Color(0xDADCE0)
    val TRACK_BACKGROUND = java.awt.Color(0xFFFFFF)
    val LABEL_BACKGROUND = java.awt.Color(0xF1F3F4)
    val TEXT = java.awt.Color(0x202124)
    val LOADING = java.awt.Color(0x9AA0A6)
    val TOOLTIP_BACKGROUND = java.awt.Color(0xFFFFE0)
    val SELECTION_OUTLINE = java.awt.Color(0x000000)

    /** The colour of a slice, after its name or id. */
    fun slice(key: Any): java.awt.Color = java.awt.Color.getHSBColor((key.hashCode() and 0xFFFF) / 65536f, 0.45f, 0.85f)
  }
}
