package e7;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/** Stand-in for datatransport's Uploader (obfuscated e7.l_2): its private client-health-metrics store (i). */
public abstract class l_2 {
    public ClientHealthMetricsStore i;
}
