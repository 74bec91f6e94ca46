// Stand-in for the gapid protocol's generated `Path` messages: only `Path.Capture`, the capture a trace is loaded as.
package com.google.gapid.proto.service.path

class Path private constructor() {
  /** Names a loaded capture by its id. */
  data class Capture(val id: String)
}
