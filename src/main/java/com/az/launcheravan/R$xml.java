/*
 * Holds the int ID of the single XML resource, provider_paths, for Resources lookups.
 */
package com.az.launcheravan;

public final class R$xml {
  public static final int provider_paths = 0x7f160001;

  private R$xml() {}
}
