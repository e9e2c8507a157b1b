package org.fenberex.dialmyapp.api;

/** The host app's handler of links from profile pages (set through ConfigurationDefault). */
public interface ILinkHandler {
}
