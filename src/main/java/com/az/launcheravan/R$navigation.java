/*
 * Holds the single int ID of the app's navigation graph resource.
 */
package com.az.launcheravan;

public final class R$navigation {
  public static final int main_nav_xml = 0x7f100000;

  private R$navigation() {}
}
