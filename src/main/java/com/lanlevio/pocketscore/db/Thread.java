/*
 * Plain holder for the THREAD row key, a nullable Long id that stays null until an insert assigns
 * the rowid.
 */
package com.lanlevio.pocketscore.db;

/**
 * Entity mapped to table "THREAD".
 */
public class Thread {

    private Long id;

    public Thread() {
    }

    public Thread(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
