/*
 * Builds the greeting text from a constant in the lib module.
 */
package com.example.app

import com.example.lib.Names

fun greeting(): String = "Hello, ${Names.WORLD}"
