/*
 * Wraps a list of ResultBean entries together with a success value, and defines ResultBean, a
 * nine-field String record that Android can pass between components as a Parcelable. Only
 * ResultBean is Parcelable; the wrapper is not. writeToParcel writes a ResultBean field by field,
 * and CREATOR rebuilds it through the Parcel constructor, which reads the same fields back in the
 * same order.
 */
package com.veldanor.win27.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameDetailResultModel
{

    private List<ResultBean> result;
    /**
     * Held as a String rather than a boolean, and nothing here interprets its value.
     */
    private String success;

    public List<ResultBean> getResult() {
        return result;
    }

    public String getSuccess() {
        return success;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Fields are public and also have accessors, so values can be changed either way. The only
     * constructor takes a Parcel, so a new instance can only be built from parcelled data.
     */
    public static class ResultBean implements Parcelable {
        public String id;
        public String name;
        public String game_title;
        public String entry_fee;
        public String winning_amt;
        public String game_result;
        public String game_type;
        public String date;
        public String score;

        // Parcelling part
        public ResultBean(Parcel in){
            // the order needs to be the same as in writeToParcel() method
            this.id = in.readString();
            this.name = in.readString();
            this.game_title = in.readString();
            this.entry_fee = in.readString();
            this.winning_amt = in.readString();
            this.game_result = in.readString();
            this.game_type = in.readString();
            this.date = in.readString();
            // A Parcel is read in sequence with no field tags. Adding a field therefore means
            // adding it at the same position here and in writeToParcel; otherwise every later
            // value shifts into the wrong field.
            this.score = in.readString();
        }

        /**
         * Returns 0 because the record holds only strings and no file descriptors.
         */
        @Override
        public int describeContents(){ return 0; }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, name, game_title, entry_fee, winning_amt, game_result,
            // game_type, date, score, and the constructor must read in exactly this order. A null
            // string round-trips as null.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(game_title);
            dest.writeString(entry_fee);
            dest.writeString(winning_amt);
            dest.writeString(game_result);
            dest.writeString(game_type);
            dest.writeString(date);
            dest.writeString(score);
        }
        /**
         * Android looks up this static field by the name CREATOR to rebuild ResultBean objects
         * from a Parcel.
         */
        public static final Parcelable.Creator<ResultBean> CREATOR = new Parcelable.Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                // Returns an array of the requested length whose slots all start as null.
                return new ResultBean[size];
            }
        };

        public String getDate() {
            return date;
        }

        public String getEntry_fee() {
            return entry_fee;
        }

        public String getGame_result() {
            return game_result;
        }

        public String getGame_title() {
            return game_title;
        }

        public String getGame_type() {
            return game_type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getWinning_amt() {
            return winning_amt;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEntry_fee(String entry_fee) {
            this.entry_fee = entry_fee;
        }

        public void setGame_result(String game_result) {
            this.game_result = game_result;
        }

        public void setGame_title(String game_title) {
            this.game_title = game_title;
        }

        public void setGame_type(String game_type) {
            this.game_type = game_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setWinning_amt(String winning_amt) {
            this.winning_amt = winning_amt;
        }

    }
}
