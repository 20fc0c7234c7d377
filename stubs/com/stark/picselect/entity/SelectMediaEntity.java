/*
 * Stand-in for the maker's com.stark.picselect.entity.SelectMediaEntity (not served by any
 * registry): one photo of the device's album, by its file path.
 */
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
