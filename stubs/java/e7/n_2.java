package e7;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * Stand-in for datatransport's WorkInitializer under its obfuscated name e7.n_2, whose store (b)
 * and scheduler (c) are private there. Only the fields the glue reads.
 */
public abstract class n_2 {
    public EventStore b;
    public WorkScheduler c;
}
