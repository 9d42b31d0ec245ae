/*
 * Plain holder for the THREAD_INFO row key, a nullable Long id that is null until an insert fills
 * in the rowid.
 */
package com.lanlevio.pocketscore.db;

/**
 * Entity mapped to table "THREAD_INFO".
 */
public class ThreadInfo {

    private Long id;

    public ThreadInfo() {
    }

    public ThreadInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
