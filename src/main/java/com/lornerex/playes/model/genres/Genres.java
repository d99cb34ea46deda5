/*
 * Holds a list of GenresJ along with a String and an int, set through two constructors. Each
 * constructor fills only one of js and search and leaves the other null.
 */
package com.lornerex.playes.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Genres {
    @SerializedName("js")
    @Expose
    public List<GenresJ> js = null;
    String search;
    int karar;

    public Genres(String search, int karar) {
        this.search = search;
        this.karar = karar;
    }

    public Genres(List<GenresJ> js, int karar) {
        this.js = js;
        this.karar = karar;
    }

    public List<GenresJ> getJs() {
        return js;
    }

    public void setJs(List<GenresJ> js) {
        this.js = js;
    }

    public int getKarar() {
        return karar;
    }

    public void setKarar(int karar) {
        this.karar = karar;
    }
}
