// Stand-in for Bazel Skyframe's SkyKey: the key of a node in the build graph (a type only here).
package com.google.devtools.build.skyframe

interface SkyKey
