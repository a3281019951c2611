/*
 * Alphabet-list row data for one app: its letter heading, icon path and matrix, name, package, a
 * display status and its position. Equality compares all seven fields, and hashCode hashes the
 * same seven, so equal rows hash alike.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

public class AdapterAlphabetModel {

    public String alphabet = "";// bảng chữ cái

    public String linkIco = ""; // đường dẫn lưu icon
    public int maTrix; // matrix ảnh icon

    public String nameApp = ""; // tên app
    public String packageApp = ""; // tên package

    public int statusShowView = 0;
    public int position;

    @Override
    public int hashCode() {
        return Objects.hash(alphabet, linkIco, maTrix, nameApp, packageApp, position, statusShowView);
    }

    /**
     * Position is part of equality, so the same app at positions 2 and 3 compares unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterAlphabetModel myData = (AdapterAlphabetModel) obj;
        return maTrix == myData.maTrix &&
                position == myData.position &&
                statusShowView == myData.statusShowView &&
                Objects.equals(alphabet, myData.alphabet) &&
                Objects.equals(linkIco, myData.linkIco) &&
                Objects.equals(nameApp, myData.nameApp) &&
                Objects.equals(packageApp, myData.packageApp);
    }
}
