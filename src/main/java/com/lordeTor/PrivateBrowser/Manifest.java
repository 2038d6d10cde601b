/*
 * Declares one permission-name string constant inside a nested permission class.
 */
package com.lordeTor.PrivateBrowser;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.lordeTor.PrivateBrowser.permission.C2D_MESSAGE";
  }
}
