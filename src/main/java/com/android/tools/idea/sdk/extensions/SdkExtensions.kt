package com.android.tools.idea.sdk.extensions

import com.intellij.openapi.projectRoots.Sdk

/** Whether both entries name the same SDK: same name, type and home. */
fun Sdk.isEqualTo(other: Sdk): Boolean = name == other.name && sdkType == other.sdkType && homePath == other.homePath
