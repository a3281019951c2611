/*
 * Notification row data: a time, the notification's key and package, and its title, text, subtext
 * and big text, each string starting empty. Equality and hashCode cover all seven fields.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

public class AdapterIconNotification_V3Model {

    /**
     * Part of equality, so two notifications with identical texts but times 1000 and 1001 are
     * unequal.
     */
    public long currentTime;

    public String str_BigText = "";
    public String str_KeyIdNotification = "";

    // tên package
    public String str_PackageName = "";

    // phụ đề
    public String str_SubText = "";

    // nội dung
    public String str_Text = "";

    // tiêu đề
    public String str_Title = "";

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal rows give equal hashes.
        return Objects.hash(currentTime, str_BigText, str_KeyIdNotification, str_PackageName, str_SubText, str_Text, str_Title);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterIconNotification_V3Model myData = (AdapterIconNotification_V3Model) obj;
        return currentTime == myData.currentTime &&
                Objects.equals(str_BigText, myData.str_BigText) &&
                Objects.equals(str_KeyIdNotification, myData.str_KeyIdNotification) &&
                Objects.equals(str_PackageName, myData.str_PackageName) &&
                Objects.equals(str_SubText, myData.str_SubText) &&
                Objects.equals(str_Text, myData.str_Text) &&
                Objects.equals(str_Title, myData.str_Title);
    }
}
