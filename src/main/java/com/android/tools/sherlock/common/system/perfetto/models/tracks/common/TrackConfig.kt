package com.android.tools.sherlock.common.system.perfetto.models.tracks.common

import com.android.tools.sherlock.common.system.views.perfetto.trace.tracks.TrackUiFactory

/** The tree of tracks to show: label groups and tracks, each with the factory of its panel. */
class TrackConfig(val roots: List<Node>) {
  class Node(val id: String, val label: String, val ui: TrackUiFactory.Ui, val kind: TrackKind, val children: List<Node>)

  /** Collects tracks and groups; a child may be added before its group. */
  class Builder {
    private class Entry(val parentId: String?, val label: String, val ui: TrackUiFactory.Ui, val kind: TrackKind)

    private val entries = LinkedHashMap<String, Entry>()

    fun addTrack(parentId: String?, trackId: String, label: String, ui: TrackUiFactory.Ui, trackKind: TrackKind): Builder {
      entries[trackId] = Entry(parentId, label, ui, trackKind)
      return this
    }

    fun addLabelGroup(parentId: String?, id: String, label: String, ui: TrackUiFactory.Ui, kind: TrackKind): Builder =
      addTrack(parentId, id, label, ui, kind)

    /** Tracks whose group was never added are shown at the top level. */
    fun build(): TrackConfig {
      fun node(id: String): Node = entries.getValue(id).let { e ->
        Node(id, e.label, e.ui, e.kind, entries.filterValues { it.parentId == id }.keys.map(::node))
      }
      return TrackConfig(entries.filterValues { it.parentId == null || it.parentId !in entries }.keys.map(::node))
    }
  }
}
