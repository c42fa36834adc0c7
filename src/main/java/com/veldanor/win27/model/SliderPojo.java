/*
 * Read-only: prod_img has no setter, so it stays null unless filled reflectively.
 */
package com.veldanor.win27.model;

/**
 * A slider image; prod_img is a file name under Config.FILE_PATH_URL.
 */
public class SliderPojo {
    private String prod_img;

    public String getProd_img() {
        return prod_img;
    }
}
