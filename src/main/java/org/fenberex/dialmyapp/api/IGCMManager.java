package org.fenberex.dialmyapp.api;

/** The host app's own push registration, when it has one. */
public interface IGCMManager {
}
