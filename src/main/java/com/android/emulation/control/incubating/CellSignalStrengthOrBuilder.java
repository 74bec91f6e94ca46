package com.android.emulation.control.incubating;

public interface CellSignalStrengthOrBuilder extends
    com.android.tools.idea.protobuf.MessageOrBuilder {

  /**
   * <code>int32 rssi = 2;</code>
   * @return Whether the rssi field is set.
   */
  boolean hasRssi();
  /**
   * <code>int32 rssi = 2;</code>
   * @return The rssi.
   */
  int getRssi();

  /**
   * <code>CellSignalLevel level = 3;</code>
   * @return Whether the level field is set.
   */
  boolean hasLevel();
  /**
   * <code>CellSignalLevel level = 3;</code>
   * @return The enum numeric value on the wire for level.
   */
  int getLevelValue();
  /**
   * <code>CellSignalLevel level = 3;</code>
   * @return The level.
   */
  CellSignalStrength.CellSignalLevel getLevel();

  /**
   * rssi and level share one slot; getMessageCase tells which is set, and at most one of hasRssi
   * and hasLevel is true.
   */
  public CellSignalStrength.MessageCase getMessageCase();
}
