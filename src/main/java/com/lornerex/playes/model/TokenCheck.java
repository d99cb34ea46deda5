/*
 * Wraps a single tokenIs string, set at construction and replaceable through its setter.
 */
package com.lornerex.playes.model;

public class TokenCheck {

    String tokenIs;

    public TokenCheck(String tokenIs) {
        this.tokenIs = tokenIs;
    }

    public String getTokenIs() {
        return tokenIs;
    }

    public void setTokenIs(String tokenIs) {
        this.tokenIs = tokenIs;
    }
}
