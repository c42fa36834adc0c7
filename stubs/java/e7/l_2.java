package e7;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** Stand-in for datatransport's Uploader (obfuscated e7.l_2): its private event store (c) and client-health-metrics store (i). */
public abstract class l_2 {
    public EventStore c;
    public ClientHealthMetricsStore i;
}
