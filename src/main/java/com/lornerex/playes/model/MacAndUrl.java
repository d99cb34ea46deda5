/*
 * Holds one saved account as a database row: mac, url and active become its columns, and id is
 * filled in from the row id on save or load.
 */
package com.lornerex.playes.model;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * A saved portal account; active is 1 for the account in use, 0 otherwise.
 */
public class MacAndUrl extends LitePalSupport {
    long id;
    @Column
    String mac;
    @Column
    String url;
    @Column
    int active;

    /**
     * Loading rows needs this no-argument constructor to build each object.
     */
    public MacAndUrl() {
    }

    public MacAndUrl(String mac, String url, int active) {
        this.mac = mac;
        this.url = url;
        this.active = active;
    }

    public long getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public String getUrl() {
        return url;
    }

    public int getActive() {
        return active;
    }

    /**
     * Changes only this object until it is written back with update or updateAll.
     */
    public void setActive(int active) {
        this.active = active;
    }
}
