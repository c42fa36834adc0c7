/*
 * Public fields let Gson fill the model directly; data stays null if the answer has no data key.
 */
package com.veldanor.win27.model;

import java.util.List;

/**
 * The get_match_slot_list answer as Gson reads it: one Data per slot position. A null user_id
 * marks a free position.
 */
public class SlotListModel {
    public String success;
    public String msg;
    public List<Data> data;

    public static class Data {
        public int id;
        public int slot;
        public String position;
        public String user_id;
        public String pubg_id;
        public String team;
    }
}
