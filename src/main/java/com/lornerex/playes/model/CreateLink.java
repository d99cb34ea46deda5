/*
 * Holds a link string paired with a karar string; the constructor sets both, and each can be
 * replaced later through its setter.
 */
package com.lornerex.playes.model;

public class CreateLink {

    String link;

    String karar;

    public CreateLink(String link, String karar) {
        this.link = link;
        this.karar = karar;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getKarar() {
        return karar;
    }

    public void setKarar(String karar) {
        this.karar = karar;
    }
}
