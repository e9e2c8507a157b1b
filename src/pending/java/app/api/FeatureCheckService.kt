package app.api

/**
 * Service for checking feature flag status.
 */
public interface FeatureCheckService {

    /**
     * Check if a specific feature is enabled.
     */
    public fun isFeatureEnabled(feature: String): ak.s_2<Boolean>
}
