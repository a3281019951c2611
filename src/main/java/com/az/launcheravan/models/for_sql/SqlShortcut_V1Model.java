/*
 * Pairs a package string with an int shortcut index; equality and hashing cover both.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

public class SqlShortcut_V1Model {
    public String pkgShortcut;
    public int indexShortcut;

    /**
     * pkgShortcut is stored as given, without StringUtils.orEmpty; callers must pass a non-null
     * value, since equals calls pkgShortcut.equals on it.
     */
    public SqlShortcut_V1Model(String pkgShortcut, int indexShortcut) {
        this.pkgShortcut = pkgShortcut;
        this.indexShortcut = indexShortcut;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SqlShortcut_V1Model that = (SqlShortcut_V1Model) o;
        return indexShortcut == that.indexShortcut &&
                pkgShortcut.equals(that.pkgShortcut);
    }

    @Override
    public int hashCode() {
        return Objects.hash(indexShortcut, pkgShortcut);
    }
}
