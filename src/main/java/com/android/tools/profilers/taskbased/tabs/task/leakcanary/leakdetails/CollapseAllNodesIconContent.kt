/*
 * Supplies the content drawn inside an icon button: the profiler toolbar's collapse-session icon,
 * labelled "Collapse all nodes" for accessibility services.
 */
package com.android.tools.profilers.taskbased.tabs.task.leakcanary.leakdetails

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.tools.profilers.taskbased.common.constants.dimensions.TaskBasedUxDimensions
import icons.StudioIconsCompose
import org.jetbrains.jewel.ui.component.Icon
import org.jetbrains.jewel.ui.component.IconButtonState

/**
 * The lambda runs in the button's BoxScope, and its padding matches the other task action bar
 * icons; the icon looks the same whatever IconButtonState is passed in.
 */
val CollapseAllNodesIconContent: @Composable BoxScope.(IconButtonState) -> Unit = {
  Icon(
    key = StudioIconsCompose.Profiler.Toolbar.CollapseSession,
    contentDescription = "Collapse all nodes",
    modifier = Modifier.padding(TaskBasedUxDimensions.TASK_ACTION_BAR_CONTENT_PADDING_DP),
  )
}
