/*
 * Exposes GameFragment's recent-match comparison as a two-argument Kotlin function, which returns
 * the boxed int result.
 */
package com.veldanor.win27.fragment;

import com.veldanor.win27.model.PlayPojo;

import kotlin.jvm.functions.Function2;

public final class PlayPojoMergeFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GameFragment.compareRecentMatches((PlayPojo) obj, (PlayPojo) obj2);
    }
}
