package com.android.tools.sherlock.common.system.views.perfetto.trace.panel

import com.android.tools.sherlock.common.system.views.constants.Theme

/** The row of a group with nothing to draw but its [title]'s band. */
class TitlePanel(val title: String) : Panel {
  private var width = 0.0

  override fun getPreferredHeight() = 22.0

  override fun setSize(width: Double, height: Double) {
    this.width = width
  }

  override fun render(ctx: RenderContext, repainter: Panel.Repainter) {
    ctx.fillRect(0.0, 0.0, width, getPreferredHeight(), Theme.Color.LABEL_BACKGROUND)
  }
}
