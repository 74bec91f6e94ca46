/*
 * Declares the Android artifact kinds; the merged manifest is a single artifact backed by one
 * regular file.
 */
package com.android.tools.lightbuild.android

import com.android.tools.lightbuild.internal.api.skyframe.artifact.FileSystemKind
import com.android.tools.lightbuild.internal.api.skyframe.artifact.RegularFile
import com.android.tools.lightbuild.internal.api.skyframe.artifact.SingleArtifact

sealed class AndroidArtifacts {
    data object MERGED_MANIFEST : SingleArtifact<RegularFile>(FileSystemKind.REGULAR_FILE)
}
