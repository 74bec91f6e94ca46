package com.example.app;

import org.junit.Test;

public class LaunchTest {
  @Test
  public void launches() {
    // Runs on a device.
  }
}
