package com.jetbrains.i.verify;

import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.function.Function;

public abstract class ServiceLookup {
    public abstract String getName();

    public String getVersion() {
        return null;
    }

    public String getRelease() {
        return null;
    }

    public String getSource() {
        return null;
    }

    public String getRuntime() {
        return null;
    }

    public String getVendor() {
        return null;
    }

    public String getHome() {
        return null;
    }

    public static String lookupName() {
        return lookup(ServiceLookup::getName);
    }

    public static String lookupVersion() {
        return lookup(ServiceLookup::getVersion);
    }

    public static String lookupRelease() {
        return lookup(ServiceLookup::getRelease);
    }

    public static String lookupSource() {
        return lookup(ServiceLookup::getSource);
    }

    public static String lookupRuntime() {
        return lookup(ServiceLookup::getRuntime);
    }

    public static String lookupVendor() {
        return lookup(ServiceLookup::getVendor);
    }

    public static String lookupHome() {
        return lookup(ServiceLookup::getHome);
    }

    private static String lookup(Function<ServiceLookup, String> mapping) {
        Class<ServiceLookup> service = ServiceLookup.class;
        Iterator<ServiceLookup> iterator = ServiceLoader.load(service).iterator();
        if (iterator.hasNext()) {
            return mapping.apply(iterator.next());
        }
        ModuleLayer layer = service.getModule().getLayer();
        if (layer != null) {
            Iterator<ServiceLookup> layerIterator = ServiceLoader.load(layer, service).iterator();
            if (layerIterator.hasNext()) {
                return mapping.apply(layerIterator.next());
            }
        }
        return null;
    }
}
