/*
 * Plain holder for one row of the USER table: a nullable Long key and four nullable text values,
 * read and written through getters and setters by UserDao. A null id marks an object with no row
 * yet, and UserDao fills it in after an insert.
 */
package com.lanlevio.pocketscore.db;

/**
 * Entity mapped to table "USER".
 */
public class User {

    private Long id;
    private String uid;
    private String userName;
    private String token;
    private String icon;

    public User() {
    }

    public User(Long id) {
        this.id = id;
    }

    /**
     * Parameter order is the column order 0 to 4 that UserDao.readEntity passes in.
     */
    public User(Long id, String uid, String userName, String token, String icon) {
        this.id = id;
        this.uid = uid;
        this.userName = userName;
        this.token = token;
        this.icon = icon;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
