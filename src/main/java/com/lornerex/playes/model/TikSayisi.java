/*
 * Stores one int, tik, as a LitePal-managed database row through its @Column field.
 */
package com.lornerex.playes.model;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class TikSayisi extends LitePalSupport {
    @Column
    int tik ;

    public TikSayisi(int tik) {
        this.tik = tik;
    }

    /**
     * LitePal needs this no-argument constructor to build objects when loading rows.
     */
    public TikSayisi() {
    }

    public int getTik() {
        return tik;
    }

    public void setTik(int tik) {
        this.tik = tik;
    }
}
