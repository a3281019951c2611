/*
 * Holds one adapter list entry for a shortcut: app name, package, icon link, position and a
 * selected flag. Equality and hashing cover all five fields, so two entries match only when every
 * field matches.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

import v3.ShortcutIndex;

public class AdapterShortcut_V1Model {
    public String nameApp;
    public String packageApp;
    public String linkIco;
    /**
     * equals compares this with ==, so positions match by reference and not by equals.
     */
    public ShortcutIndex ePositionShortcut; // Vị trí
    public boolean isSelect;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdapterShortcut_V1Model that = (AdapterShortcut_V1Model) o;
        return isSelect == that.isSelect && ePositionShortcut == that.ePositionShortcut && Objects.equals(linkIco, that.linkIco) &&
                Objects.equals(nameApp, that.nameApp) && Objects.equals(packageApp, that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ePositionShortcut, isSelect, linkIco, nameApp, packageApp);
    }
}
