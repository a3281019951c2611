/*
 * Holds int IDs of the launcher icon mipmaps, which Android resolves to density-matched images at
 * runtime.
 */
package com.az.launcheravan;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0f0000;

  public static final int ic_launcher_background = 0x7f0f0001;

  public static final int ic_launcher_foreground = 0x7f0f0002;

  public static final int ic_launcher_round = 0x7f0f0003;

  private R$mipmap() {}
}
