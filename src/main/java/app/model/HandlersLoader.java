/*
 * Each invoke builds a fresh ServiceLoader on Handlers' own class loader, so repeated calls return
 * new, unshared provider instances.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.jvm.functions.Function0;

/**
 * Loads the Handlers implementations registered as services, for Handlers.Defaults.classes.
 */
public final class HandlersLoader implements Function0<List<Handlers>> {

    public static final HandlersLoader INSTANCE = new HandlersLoader();

    @Override
    public List<Handlers> invoke() {
        List<Handlers> list = new ArrayList<>();
        // Providers are created lazily during this loop, so a faulty registration surfaces here as
        // ServiceConfigurationError.
        for (Handlers handlers : ServiceLoader.load(Handlers.class, Handlers.class.getClassLoader())) {
            list.add(handlers);
        }
        return list;
    }
}
