/*
 * Single-argument Kotlin function that dispatches by kind. Kind 0 passes a list of offers to
 * MainActivity and returns its result, kind 1 sets up the Supabase Ktor HTTP client through
 * SupabaseLambdas, and any other kind applies StorageLambdas to a storage request builder.
 */
package com.veldanor.win27.activity;

import io.github.jan.supabase.network.KtorSupabaseHttpClient;
import io.github.jan.supabase.storage.StorageImpl;

import java.util.List;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.request.HttpRequestBuilder;

import lc.StorageLambdas;
import lc.SupabaseLambdas;

public final class DispatchFunction2 implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object target;

    public DispatchFunction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                return MainActivity.onOffersChanged((MainActivity) target, (List) p);
            case 1:
                return SupabaseLambdas.httpClient((KtorSupabaseHttpClient) target, (HttpClientConfig) p);
            // Returns Unit because the storage call yields no value but Function1 must return one.
            default:
                StorageLambdas.storageRequest((StorageImpl) target, (HttpRequestBuilder) p);
                return kotlin.Unit.INSTANCE;
        }
    }
}
