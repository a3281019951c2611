/*
 * Holds an idCtPent value with an app package, name and icon link, each starting as "". Equality
 * and hashing cover all four strings, and equals uses Objects.equals, so fields later set to null
 * are still handled.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

public class Join_Categories_Apps_Icon_Model {
    public String idCtPent;
    public String packageApp;
    public String nameApp;
    public String linkIco;

    public Join_Categories_Apps_Icon_Model() {
        this.idCtPent = "";
        this.packageApp = "";
        this.nameApp = "";
        this.linkIco = "";
    }

    @Override
    public boolean equals(Object o) {
         if (this == o) return true;
         if (o == null || getClass() != o.getClass()) return false;
        Join_Categories_Apps_Icon_Model that = (Join_Categories_Apps_Icon_Model) o;
        return Objects.equals(idCtPent, that.idCtPent) &&
                Objects.equals(linkIco, that.linkIco) &&
                Objects.equals(nameApp, that.nameApp) &&
                Objects.equals(packageApp, that.packageApp);
     }
    /**
     * Objects.hash over the same four fields gives equal instances the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(idCtPent, linkIco, nameApp, packageApp);
     }
}
