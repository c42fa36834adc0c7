/*
 * Mutable holder with two groups of values. The frontposter group is show_frontposter, the
 * message, the image and redirect links, show_every_x_hours and show_cut_option; the second group
 * is id, title, type, banner, url and active_match_count. Each field has only a plain getter and
 * setter. Int fields read 0 and String fields read null until set, so callers cannot tell an unset
 * int from an explicit 0.
 */
package com.veldanor.win27.model;

public class GamePojo {

    /*
    frontposter
     */

    private int show_frontposter;
    private String frontposter_message;
    private String frontposter_image_link;
    private String frontposter_redirect_link;
    /**
     * Stored as a plain int with no range check; a zero or negative value passes through
     * unchanged.
     */
    private int show_every_x_hours;
    private int show_cut_option;

    public int getShow_frontposter() {
        return show_frontposter;
    }

    public String getFrontposter_message() {
        return frontposter_message;
    }

    public String getFrontposter_image_link() {
        return frontposter_image_link;
    }

    public String getFrontposter_redirect_link() {
        return frontposter_redirect_link;
    }

    public int getShow_every_x_hours() {
        return show_every_x_hours;
    }

    public int getShow_cut_option() {
        return show_cut_option;
    }

    public void setShow_frontposter(int show_frontposter) {
        this.show_frontposter = show_frontposter;
    }

    public void setFrontposter_message(String frontposter_message) {
        this.frontposter_message = frontposter_message;
    }

    public void setFrontposter_image_link(String frontposter_image_link) {
        this.frontposter_image_link = frontposter_image_link;
    }

    public void setFrontposter_redirect_link(String frontposter_redirect_link) {
        this.frontposter_redirect_link = frontposter_redirect_link;
    }

    public void setShow_every_x_hours(int show_every_x_hours) {
        this.show_every_x_hours = show_every_x_hours;
    }

    public void setShow_cut_option(int show_cut_option) {
        this.show_cut_option = show_cut_option;
    }

    /**
     * The second group of fields is declared after the frontposter accessors. These fields are
     * independent of the frontposter values, and no method here reads or writes both groups.
     */
    private int active_match_count;
    private String banner;
    private String id;
    private String title;
    private String type;
    private String url;

    /**
     * Returns 0 if the setter was never called.
     */
    public int getActive_match_count()
    {
        return this.active_match_count;
    }

    public String getBanner()
    {
        return this.banner;
    }

    public String getId()
    {
        return this.id;
    }

    public String getTitle()
    {
        return this.title;
    }

    public String getType()
    {
        return this.type;
    }

    public String getUrl()
    {
        return this.url;
    }

    public void setActive_match_count(int active_match_count)
    {
        this.active_match_count = active_match_count;
    }

    public void setBanner(String banner)
    {
        this.banner = banner;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
