// Stand-in for com.cydalor.torrofen.events.TR143DetailEvents of the closed TorroFen TR-069 SDK (event-handler type; the first-commit files call no member of it).
package com.cydalor.torrofen.events;

public interface TR143DetailEvents {
}
