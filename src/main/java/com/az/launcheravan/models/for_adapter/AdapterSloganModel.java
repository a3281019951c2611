/*
 * Holds an image link, author and content for one slogan shown through an adapter. equals and
 * hashCode use all three fields, and Objects.equals and Objects.hash accept nulls on either side.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

public class AdapterSloganModel {
    public String linkImg;
    public String author;
    public String content;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdapterSloganModel that = (AdapterSloganModel) o;
        return Objects.equals(author, that.author) &&
                Objects.equals(content, that.content) &&
                Objects.equals(linkImg, that.linkImg);
    }

    @Override
    public int hashCode() {
        return Objects.hash(author, content, linkImg);
    }
}
