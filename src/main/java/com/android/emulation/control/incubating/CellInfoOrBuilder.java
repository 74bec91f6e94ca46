/*
 * Declares read access shared by a cell-info message and its builder: each enum field is exposed
 * both as a raw int and as an enum, and each nested message field has a presence check plus
 * message and builder views.
 */
package com.android.emulation.control.incubating;

public interface CellInfoOrBuilder extends
    com.android.tools.idea.protobuf.MessageOrBuilder {

  int getCellStandardValue();

  CellInfo.CellStandard getCellStandard();

  boolean hasCellIdentity();

  CellIdentity getCellIdentity();

  CellIdentityOrBuilder getCellIdentityOrBuilder();

  int getCellStatusVoiceValue();

  CellInfo.CellStatus getCellStatusVoice();

  int getCellStatusDataValue();

  CellInfo.CellStatus getCellStatusData();

  boolean hasCellSignalStrength();

  CellSignalStrength getCellSignalStrength();

  CellSignalStrengthOrBuilder getCellSignalStrengthOrBuilder();

  int getCellMeterStatusValue();

  CellInfo.CellMeterStatus getCellMeterStatus();

  int getSimStatusValue();

  CellInfo.CellSimStatus getSimStatus();
}
