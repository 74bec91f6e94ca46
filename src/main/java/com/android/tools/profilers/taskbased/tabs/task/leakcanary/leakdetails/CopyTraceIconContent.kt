/*
 * Supplies the content drawn inside an icon button: Jewel's standard copy action icon, labelled
 * "Copy trace to clipboard" for accessibility services.
 */
package com.android.tools.profilers.taskbased.tabs.task.leakcanary.leakdetails

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.tools.profilers.taskbased.common.constants.dimensions.TaskBasedUxDimensions
import org.jetbrains.jewel.ui.component.Icon
import org.jetbrains.jewel.ui.component.IconButtonState
import org.jetbrains.jewel.ui.icons.AllIconsKeys

/**
 * The lambda runs in the button's BoxScope, and its padding matches the other task action bar
 * icons; the icon looks the same whatever IconButtonState is passed in.
 */
val CopyTraceIconContent: @Composable BoxScope.(IconButtonState) -> Unit = {
  Icon(
    key = AllIconsKeys.Actions.Copy,
    contentDescription = "Copy trace to clipboard",
    modifier = Modifier.padding(TaskBasedUxDimensions.TASK_ACTION_BAR_CONTENT_PADDING_DP),
  )
}
