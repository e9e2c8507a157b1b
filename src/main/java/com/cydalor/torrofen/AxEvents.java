/*
 * Collects five optional event handler objects through a builder and hands them out from the built
 * instance, which reads them straight from that builder on each call. Every builder setter and the
 * WiFi scan getter first pass the current stack trace to SDK.blockedCall and throw a
 * RuntimeException when it returns true. A single static extension class, shared by every
 * instance, is registered separately and turned into a fresh object on each request.
 */
package com.cydalor.torrofen;

import com.cydalor.torrofen.events.CoreEvents;
import com.cydalor.torrofen.events.CycleEvents;
import com.cydalor.torrofen.events.EventExtension;
import com.cydalor.torrofen.events.TR143DetailEvents;
import com.cydalor.torrofen.events.TR143Events;
import com.cydalor.torrofen.events.WifiScanEvents;

/**
 * Holds the event generators set through its {@code Builder}
 * and the registered cycle events extension class.
 */
public class AxEvents {
    /**
     * Static, so the last registered class applies to every AxEvents instance; it stays null until
     * registerCycleEventsExtension is called.
     */
    private static Class<EventExtension> cycleEventsExtension;

    /**
     * The built object keeps this reference rather than copying the fields, so setters called on
     * the same builder after build() still change what the getters return.
     */
    private Builder builder;

    public static class Builder {
        public static CoreEvents getCoreEvents(Builder builder) {
            return builder.coreEvents;
        }

        public static CycleEvents getCycleEvents(Builder builder) {
            return builder.cycleEvents;
        }

        public static TR143Events getTR143Events(Builder builder) {
            return builder.tr143Events;
        }

        public static TR143DetailEvents getTR143DetailEvents(Builder builder) {
            return builder.tr143DetailEvents;
        }

        public static WifiScanEvents getWifiScanEvents(Builder builder) {
            return builder.wifiScanEvents;
        }

        /**
         * Each handler stays null unless its setter is called, and the matching getter then
         * returns null.
         */
        private CoreEvents coreEvents;
        private CycleEvents cycleEvents;

        private TR143Events tr143Events;
        private TR143DetailEvents tr143DetailEvents;

        private WifiScanEvents wifiScanEvents;

        public Builder withCoreEvents(CoreEvents coreEvents) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            this.coreEvents = coreEvents;
            return this;
        }

        public Builder withCycleEvents(CycleEvents cycleEvents) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            this.cycleEvents = cycleEvents;
            return this;
        }

        public Builder withTR143Events(TR143Events tr143Events) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            this.tr143Events = tr143Events;
            return this;
        }

        public Builder withTR143DetailEvents(TR143DetailEvents tr143DetailEvents) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            this.tr143DetailEvents = tr143DetailEvents;
            return this;
        }

        public Builder withWifiScanEvents(WifiScanEvents wifiScanEvents) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }
            this.wifiScanEvents = wifiScanEvents;
            return this;
        }

        public AxEvents build() {
            return new AxEvents(this);
        }
    }

    private AxEvents(Builder builder) {
        this.builder = builder;
    }

    /**
     * Registers the extension class that
     * {@code getCycleEventsExtension} instantiates.
     *
     * @param <T> the extension class
     */
    public static <T extends EventExtension> void registerCycleEventsExtension(Class<T> extensionClass) {
        // The unchecked cast lets a subclass token be stored in the single field;
        // getCycleEventsExtension still returns the new object typed as EventExtension.
        cycleEventsExtension = (Class<EventExtension>) extensionClass;
    }

    public CoreEvents getCoreEvents() {
        return Builder.getCoreEvents(builder);
    }

    public CycleEvents getCycleEvents() {
        return Builder.getCycleEvents(builder);
    }

    public EventExtension getCycleEventsExtension() {
        try {
            // Creates a new object on every call through the class's no-argument constructor, so
            // callers never share one extension instance.
            return cycleEventsExtension.newInstance();
        } catch (Exception ex) {
            // Any failure, including the NullPointerException raised when no class was registered,
            // yields null instead of an exception.
            return null;
        }
    }

    public TR143DetailEvents getTR143DetailEvents() {
        return Builder.getTR143DetailEvents(builder);
    }

    public TR143Events getTR143Events() {
        return Builder.getTR143Events(builder);
    }

    public WifiScanEvents getWifiScanEvents() {
        // Only this getter repeats the blockedCall check; the other getters return their handler
        // without it.
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        return Builder.getWifiScanEvents(builder);
    }
}
