/*
 * Holds one favourite game's id, name, description and icon URL, all set by the constructor.
 */
package com.veldanor.win27.model;

/**
 * A selectable favourite game from get_favorite_games.
 */
public class GameModel {
    private String id;
    private String name;
    private String desc;
    private String iconUrl;

    public GameModel(String id, String name, String desc, String iconUrl) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The only setter, so id is the one field that can change after construction.
     */
    public void setId(String id) {
        this.id = id;
    }
}
