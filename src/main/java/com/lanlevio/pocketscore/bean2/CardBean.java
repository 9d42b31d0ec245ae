package com.lanlevio.pocketscore.bean2;

/**
 * One entry of the league wheel: its position and the league name.
 */
public class CardBean {
    /**
     * The wheel position; nothing in this class reads it back.
     */
    private int id;
    private String name;

    public CardBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The wheel shows each item by its text, which is the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
