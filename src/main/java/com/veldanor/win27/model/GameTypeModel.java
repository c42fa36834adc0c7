/*
 * A plain bean with no constructor, so all four fields start null and are filled through the
 * setters or by a reflective parser.
 */
package com.veldanor.win27.model;

/**
 * A game type from game_type_api: id, name, image file name and status.
 */
public class GameTypeModel {
    private String id;
    private String name;
    private String image;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * status is kept as text, so any check on it is a string comparison.
     */
    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
