// Stand-in for engine.core.jni.EventClient of the closed native CWMP agent (libaxact_shared): the client the agent
// reports its events to. Only the members the first-commit files call.
package engine.core.jni;

import android.content.Context;

public class EventClient {
    private final Context context;
    private volatile boolean stopped;

    public EventClient(Context context) {
        this.context = context;
    }

    public void stop() {
        stopped = true;
    }
}
