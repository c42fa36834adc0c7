package com.veldanor.win27.utils;

import com.google.gson.Gson;
import com.veldanor.win27.common.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit;
    /**
     * Built on the first call and reused after that.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {

            OkHttpClient.Builder client = new OkHttpClient.Builder();
            ArrayList<Converter.Factory> converterFactories = new ArrayList<>();
            ArrayList<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

            // base url (the admin panel), must end with "/"
            HttpUrl baseUrl = HttpUrl.get(Config.ADMIN_PANEL_URL);
            List<String> pathSegments = baseUrl.pathSegments();
            // The last segment is empty only when the URL ends in "/"; any other base throws here.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }

            // Gson object mapper
            Gson gson = new Gson();
            converterFactories.add(GsonConverterFactory.create(gson));

            OkHttpClient callFactory = client.build();
            // build() puts the built-in converters first and the platform's call adapters and
            // callback executor last, so the first factory that accepts a type wins.
            Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl);
            for (Converter.Factory factory : converterFactories) builder.addConverterFactory(factory);
            for (CallAdapter.Factory factory : callAdapterFactories) builder.addCallAdapterFactory(factory);
            retrofit = builder.build();
        }

        return retrofit;

    }
}
