package org.fenberex.dialmyapp.services;

/** EventBus event: an SDK screen (LoadProfileActivity) started. */
public class ActivityStarted {
}
