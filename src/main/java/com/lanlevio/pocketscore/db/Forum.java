/*
 * Plain holder for the FORUM row key, a nullable Long id that stays null until an insert stores
 * the new rowid.
 */
package com.lanlevio.pocketscore.db;

/**
 * Entity mapped to table "FORUM".
 */
public class Forum {

    private Long id;

    public Forum() {
    }

    public Forum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
