/**
 * Written by hand in place of the build's generated class: the one field that the code reads.
 */
package com.example.pwx.demo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
