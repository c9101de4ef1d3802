/*
 * Holds the mod id, display name and version as constants; the private constructor blocks
 * instantiation.
 */
package com.valsanor.jedrops;

public class Tags {

  public static final String MOD_ID = "jedrops";
  public static final String MOD_NAME = "Just Enough Drops";
  public static final String VERSION = "1.1.1";

  private Tags() {}
}
