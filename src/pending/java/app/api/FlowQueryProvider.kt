package app.api

import app.resources.HubAppsQuery

public interface FlowQueryProvider {

    /**
     * Same result shape as the GraphQueryApi methods, but this one takes no arguments.
     */
    public fun getQueries(): gm.b_2<i8.f_2<HubAppsQuery.Data>>
}
