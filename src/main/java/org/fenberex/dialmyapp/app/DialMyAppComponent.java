package org.fenberex.dialmyapp.app;

/**
 * The SDK's component, named to InjectingRef when the application starts.
 */
public class DialMyAppComponent {
}
