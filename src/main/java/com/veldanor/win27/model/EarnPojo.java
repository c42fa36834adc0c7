/*
 * Plain mutable holder for four String values, with one getter and one setter each and no
 * validation; an unset field reads as null.
 */
package com.veldanor.win27.model;

public class EarnPojo {

    /**
     * These fields are package-private, so code in the same package can read or change them
     * without going through the accessors.
     */
    String banner;
    String intentClass;
    String offerURL;
    String type;

    public String getBanner() {
        return banner;
    }

    public String getIntentClass() {
        return intentClass;
    }

    public String getOfferURL() {
        return offerURL;
    }

    public String getType() {
        return type;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setIntentClass(String intentClass) {
        this.intentClass = intentClass;
    }

    public void setOfferURL(String offerURL) {
        this.offerURL = offerURL;
    }

    public void setType(String type) {
        this.type = type;
    }
}
