/*
 * Two plain holders: Data is one team group with its slot and a list of Position entries, each
 * with its own id, position label, user_id and selected flag.
 */
package com.veldanor.win27.model;

import java.util.List;

/**
 * Slot positions grouped by team for display and auto-selection; filled from SlotListModel.
 */
public class SlotListOrganizedModel {

    public static class Data {
        public String team;
        public int slot;
        public List<Position> position;
    }

    public static class Position {
        public int id;
        public String position;
        public String user_id;
        /**
         * selected starts false and has no counterpart in SlotListModel.Data.
         */
        public boolean selected;
    }
}
