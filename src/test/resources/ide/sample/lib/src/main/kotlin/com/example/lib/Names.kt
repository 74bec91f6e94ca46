/*
 * Holds the constant that the app module's greeting inserts.
 */
package com.example.lib

object Names {
  const val WORLD = "world"
}
