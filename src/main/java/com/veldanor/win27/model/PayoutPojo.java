/*
 * Holds one payout entry as plain text fields behind getters and setters, with no parsing or
 * checks.
 */
package com.veldanor.win27.model;

/**
 * A top-up deal or a redeem option. Every field is a String, amount and coins included.
 */
public class PayoutPojo {
    /**
     * id is a String, so ids compare with equals and not ==; "7" and "07" count as different ids.
     */
    private String id;
    private String title;
    private String subtitle;
    private String message;
    /**
     * amount and coins stay text, so any sum needs parsing: Integer.parseInt("49") gives 49, while
     * "49.00" or "" throws NumberFormatException.
     */
    private String amount;
    private String coins;
    /**
     * image holds whatever was set; no base path is added here.
     */
    private String image;
    private String status;
    private String type;
    private String currency;
    private String tab_title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMessage() {
        return message;
    }

    public String getAmount() {
        return amount;
    }

    public String getCoins() {
        return coins;
    }

    public String getImage() {
        return image;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTab_title() {
        return tab_title;
    }

    /**
     * Every field has a setter, so an entry can be built by hand as well as by a reflective
     * parser.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTab_title(String tab_title) {
        this.tab_title = tab_title;
    }
}
