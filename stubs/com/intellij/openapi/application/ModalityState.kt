// Stand-in for the IDE platform's modality states: there are no modal dialogs here, so every state is "any".
package com.intellij.openapi.application

class ModalityState private constructor() {
  companion object {
    private val ANY = ModalityState()

    @JvmStatic
    fun any(): ModalityState = ANY
  }
}
