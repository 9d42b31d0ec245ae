/*
 * Plain holder for the IMAGE_CACHE row key, a nullable Long id that stays null until an insert
 * stores the new rowid.
 */
package com.lanlevio.pocketscore.db;

/**
 * Entity mapped to table "IMAGE_CACHE".
 */
public class ImageCache {

    private Long id;

    public ImageCache() {
    }

    public ImageCache(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
