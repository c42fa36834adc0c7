/*
 * Holds one match's fields behind getters and setters that have no logic of their own. LivePojo
 * and ResultPojo extend it, so every field here also appears in live and result entries. The field
 * names are snake_case, so renaming one changes which key a reflective parser maps to it.
 */
package com.veldanor.win27.model;

/**
 * One upcoming or joined match, named like the keys of the match list endpoints. Numbers
 * are ints that read 0 until set; flags such as is_private and is_cancel stay strings ("1" = yes).
 */
public class PlayPojo {
    /**
     * id and match_id are separate fields that are read and set independently; neither is derived
     * from the other.
     */
    private String id;
    private String title;
    /**
     * time stays a String. UpcomingFragment and ResultFragment order their lists by passing it to
     * MatchTime.compare, so its format must be one that MatchTime reads.
     */
    private String time;
    /**
     * prize_pool, per_kill and entry_fee are ints, so a value of 0 can mean free or never set, and
     * the class cannot tell the two apart.
     */
    private int prize_pool;
    private int per_kill;
    private int entry_fee;
    private String entry_type;
    private String version;
    private String map;
    private String is_private;
    private String match_type;
    private String sponsored_by;
    private String match_desc;
    private String match_status;
    /**
     * total_joined and room_size are ints, so comparing them needs no parsing, unlike the String
     * fields.
     */
    private int total_joined;
    /**
     * joined_status and user_joined are two independent strings; nothing here keeps them in step.
     */
    private String joined_status;
    private String platform;
    private String pool_type;
    /**
     * admin_share is an int like the prize fields and reads 0 until set.
     */
    private int admin_share;
    private String match_id;
    private String image;
    private String user_joined;
    private int room_size;
    /**
     * room_id and room_pass are plain strings held as received.
     */
    private String room_id;
    private String room_pass;
    private String rules;
    private String game_type;
    /**
     * is_cancel compares as text: "1".equals(getIs_cancel()) is true only for exactly "1", not for
     * "01" or " 1".
     */
    private String is_cancel;
    private String cancel_reason;
    /**
     * slot is an int and reads 0 until set.
     */
    private int slot;
    /**
     * access_key has a getter but no setter, so only a reflective parser can fill it; an object
     * built by hand keeps it null.
     */
    private String access_key;

    /**
     * Getters return the fields as stored; String fields are null until set.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getPrize_pool() {
        return prize_pool;
    }

    public int getPer_kill() {
        return per_kill;
    }

    public int getEntry_fee() {
        return entry_fee;
    }

    public String getEntry_type() {
        return entry_type;
    }

    public String getVersion() {
        return version;
    }

    public String getMap() {
        return map;
    }

    public String getIs_private() {
        return is_private;
    }

    public String getMatch_type() {
        return match_type;
    }

    public String getSponsored_by() {
        return sponsored_by;
    }

    public String getMatch_desc() {
        return match_desc;
    }

    public String getMatch_status() {
        return match_status;
    }

    public int getTotal_joined() {
        return total_joined;
    }

    public String getJoined_status() {
        return joined_status;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPool_type() {
        return pool_type;
    }

    public int getAdmin_share() {
        return admin_share;
    }

    public String getMatch_id() {
        return match_id;
    }

    public String getImage() {
        return image;
    }

    public String getUser_joined() {
        return user_joined;
    }

    public int getRoom_size() {
        return room_size;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_pass() {
        return room_pass;
    }

    public String getRules() {
        return rules;
    }

    public String getGame_type() {
        return game_type;
    }

    public String getIs_cancel() {
        return is_cancel;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public int getSlot() {
        return slot;
    }

    public String getAccess_key() {
        return access_key;
    }

    /**
     * Setters store the value as given with no checks, so a negative fee or a null title is kept
     * as is.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPrize_pool(int prize_pool) {
        this.prize_pool = prize_pool;
    }

    public void setPer_kill(int per_kill) {
        this.per_kill = per_kill;
    }

    public void setEntry_fee(int entry_fee) {
        this.entry_fee = entry_fee;
    }

    public void setEntry_type(String entry_type) {
        this.entry_type = entry_type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setIs_private(String is_private) {
        this.is_private = is_private;
    }

    public void setMatch_type(String match_type) {
        this.match_type = match_type;
    }

    public void setSponsored_by(String sponsored_by) {
        this.sponsored_by = sponsored_by;
    }

    public void setMatch_desc(String match_desc) {
        this.match_desc = match_desc;
    }

    public void setMatch_status(String match_status) {
        this.match_status = match_status;
    }

    public void setTotal_joined(int total_joined) {
        this.total_joined = total_joined;
    }

    public void setJoined_status(String joined_status) {
        this.joined_status = joined_status;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPool_type(String pool_type) {
        this.pool_type = pool_type;
    }

    public void setAdmin_share(int admin_share) {
        this.admin_share = admin_share;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUser_joined(String user_joined) {
        this.user_joined = user_joined;
    }

    public void setRoom_size(int room_size) {
        this.room_size = room_size;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_pass(String room_pass) {
        this.room_pass = room_pass;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }
}
