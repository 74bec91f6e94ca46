// Stand-in for the IDE's start: runs one user action per command, against a project directory, and prints what the
// IDE would show. Started by the `stubs/ide` launcher.
package com.intellij.idea

import kotlin.system.exitProcess

/** One user action of the IDE: gets the command's arguments. */
typealias IdeCommand = (List<String>) -> Unit

/** The commands of each area, by name. */
val ideCommands: Map<String, IdeCommand> = mapOf<String, IdeCommand>() +
  scrollPaneCommands +
  projectCommands +
  traceCommands +
  editingCommands +
  newProjectCommands

/** Prints the usage of a command whose arguments are wrong, and exits. */
fun usage(text: String): Nothing {
  System.err.println("usage: ide $text")
  exitProcess(2)
}

fun main(args: Array<String>) {
  val command = args.firstOrNull()?.let { ideCommands[it] }
  if (command == null) {
    System.err.println("usage: ide COMMAND ARGS...\ncommands: ${ideCommands.keys.sorted().joinToString(", ")}")
    exitProcess(2)
  }
  command(args.drop(1))
  exitProcess(0)
}
