/*
 * Plain holder for the THREAD_REPLY row key, a nullable Long id that is set to the rowid once the
 * entity is inserted.
 */
package com.lanlevio.pocketscore.db;

/**
 * Entity mapped to table "THREAD_REPLY".
 */
public class ThreadReply {

    private Long id;

    public ThreadReply() {
    }

    public ThreadReply(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
