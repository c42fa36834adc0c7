package com.veldanor.win27.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;

import mj.c_2;
import mj.p_2;
import mj.t_2;
import mj.y_2;

import nj.a_2;

import qi.x_2;

import ra.h_2;

public class RetrofitClient {

    private static y_2 retrofit;
    /**
     * Built on the first call and reused after that.
     */
    public static y_2 getClient() {
        if (retrofit == null) {

            x_2.a_2 client = new x_2.a_2();
            t_2 platform = t_2.b;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();

            // base url, must end with "/"
            qi.t_2.a_2 urlBuilder = new qi.t_2.a_2();
            urlBuilder.c(null, "https://api.example/apis/V2/");
            qi.t_2 baseUrl = urlBuilder.a();
            ArrayList pathSegments = baseUrl.f;
            // The last segment is empty only when the URL ends in "/". A base ending in "V2"
            // without a slash throws here.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }

            // Gson object mapper
            h_2 gson = new h_2();
            converterFactories.add(new a_2(gson));

            x_2 callFactory = new x_2(client);
            Executor callbackExecutor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            mj.h_2 executorAdapterFactory = new mj.h_2(callbackExecutor);
            adapterFactories.addAll(Arrays.asList(new c_2.a_2[]{mj.e_2.a, executorAdapterFactory}));

            // Order matters, because the first factory that accepts a type wins: built-ins, then
            // Gson, then p_2.a. The size + 2 makes room for the two extra entries.
            ArrayList converters = new ArrayList<>(converterFactories.size() + 2);
            mj.a_2 builtInConverters = new mj.a_2();
            builtInConverters.a = true;
            converters.add(builtInConverters);
            converters.addAll(converterFactories);
            converters.addAll(Collections.singletonList(p_2.a));

            retrofit = new y_2(callFactory, baseUrl, Collections.unmodifiableList(converters),
                    Collections.unmodifiableList(adapterFactories), callbackExecutor);
        }

        return retrofit;

    }
}
