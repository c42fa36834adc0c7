package com.veldanor.win27.adapter;

import static org.junit.Assert.assertEquals;

import com.veldanor.win27.model.ParticipantPojo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Players in a result team sort by kills, then prize (both descending), then name. */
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
}
