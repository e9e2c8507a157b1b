package app.api

/**
 * Service for checking feature flag status.
 */
public interface FeatureCheckService {

    /**
     * Check if a specific feature is enabled.
     */
    public fun isFeatureEnabled(feature: String): io.reactivex.Single<Boolean>
}
