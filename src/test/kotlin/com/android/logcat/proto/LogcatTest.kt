/*
 * Checks the generated logcat protobuf descriptor: its package, the names and order of the
 * LogcatEntryProto fields, the types of two fields, and every value of the priority enum together
 * with its number.
 */
package com.android.logcat.proto

import com.google.protobuf.Descriptors.FieldDescriptor.Type
import org.junit.Assert.assertEquals
import org.junit.Test

class LogcatTest {
  @Test
  fun descriptorDescribesEntryAndPriorities() {
    val file = Logcat.getDescriptor()
    assertEquals("com.android.logcat.proto", file.`package`)

    val entry = file.findMessageTypeByName("LogcatEntryProto")
    assertEquals(
      listOf("time_sec", "time_nsec", "priority", "uid", "pid", "tid", "tag", "message", "process_name"),
      entry.fields.map { it.name },
    )
    assertEquals(Type.ENUM, entry.findFieldByName("priority").type)
    assertEquals(Type.BYTES, entry.findFieldByName("message").type)
    // process_name is the last of the nine listed fields and has number 9.
    assertEquals(9, entry.findFieldByName("process_name").number)

    val priority = file.findEnumTypeByName("LogcatPriorityProto")
    assertEquals(priority, entry.findFieldByName("priority").enumType)
    // The numbers skip 7: FATAL is 8 and SILENT is 9.
    assertEquals(
      listOf("UNKNOWN" to 0, "DEFAULT" to 1, "VERBOSE" to 2, "DEBUG" to 3, "INFO" to 4, "WARN" to 5, "ERROR" to 6, "FATAL" to 8, "SILENT" to 9),
      priority.values.map { it.name to it.number },
    )
  }
}
