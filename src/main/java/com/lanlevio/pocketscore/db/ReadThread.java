/*
 * Plain holder for the READ_THREAD row key, a nullable Long id that is filled in with the rowid
 * after an insert.
 */
package com.lanlevio.pocketscore.db;

/**
 * Entity mapped to table "READ_THREAD".
 */
public class ReadThread {

    private Long id;

    public ReadThread() {
    }

    public ReadThread(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
