/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.example.pwx.demo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
