package com.veldanor.win27.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.volley.VolleyError;
import com.veldanor.win27.model.ParticipantPojo;
import com.veldanor.win27.model.SlotAllocator;
import com.veldanor.win27.model.SlotListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** Players in a result team sort by kills, then prize (both descending), then name; slot lists parse by Gson. */
public class ParticipantOrderTest {

    private static ParticipantPojo player(String name, int kills, int prize) {
        ParticipantPojo p = new ParticipantPojo();
        p.setPubg_id(name);
        p.setKills(kills);
        p.setPrize(prize);
        return p;
    }

    @Test
    public void ordersByKillsThenPrizeThenName() {
        List<ParticipantPojo> team = new ArrayList<>(Arrays.asList(
                player("zed", 2, 50), player("amy", 5, 0), player("bob", 2, 80), player("abe", 2, 50)));
        team.sort(new ParticipantComparator(0));
        List<String> names = new ArrayList<>();
        for (ParticipantPojo p : team) names.add(p.getPubg_id());
        assertEquals(Arrays.asList("amy", "bob", "abe", "zed"), names);
    }

    @Test
    public void slotListParsesIntoModel() throws Exception {
        SlotListModel[] got = new SlotListModel[1];
        String[] match = new String[1];
        SlotAllocator.parseSlotList("42", new SlotAllocator.Callback() {
            @Override
            public void onSlotListLoaded(String matchId, SlotListModel slotList) {
                match[0] = matchId;
                got[0] = slotList;
            }

            @Override
            public void onSlotListError(VolleyError error) {
            }
        }, new JSONObject("{\"success\":\"1\",\"data\":[{\"id\":7,\"slot\":3,\"position\":\"2\",\"user_id\":\"9\","
                + "\"team\":\"Alpha\"},{\"id\":8,\"slot\":3,\"position\":\"3\",\"user_id\":null}]}"));
        assertEquals("42", match[0]);
        assertEquals(2, got[0].data.size());
        assertEquals(7, got[0].data.get(0).id);
        assertEquals(3, got[0].data.get(0).slot);
        assertEquals("Alpha", got[0].data.get(0).team);
        assertNull(got[0].data.get(1).user_id);
    }
}
