/*
 * Carries the text fields of one notification (package, title, text, sub-text, big text, key) plus
 * a long time value. Every string starts as "", and equality and hashing cover all seven fields.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

public class IconNotification_V2Model {
    public String str_PackageName = "";
    public String str_Title = "";
    public String str_Text = "";
    public String str_SubText = "";
    public String str_BigText = "";
    public long currentTime;
    public String str_KeyIdNotification = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IconNotification_V2Model that = (IconNotification_V2Model) o;
        // Key and package are compared with .equals, so they must be non-null on this instance;
        // the other four strings go through Objects.equals and may be null.
        return currentTime == that.currentTime &&
                Objects.equals(str_BigText, that.str_BigText) &&
                str_KeyIdNotification.equals(that.str_KeyIdNotification) &&
                str_PackageName.equals(that.str_PackageName) &&
                Objects.equals(str_SubText, that.str_SubText) &&
                Objects.equals(str_Text, that.str_Text) &&
                Objects.equals(str_Title, that.str_Title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentTime, str_BigText, str_KeyIdNotification, str_PackageName, str_SubText, str_Text, str_Title);
    }
}
