package com.android.tools.sherlock.common.system.perfetto.models.selection

/** A panel whose items can be selected into a [Selection] kind. */
interface Selectable
