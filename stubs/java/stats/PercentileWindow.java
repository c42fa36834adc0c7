package stats;

/**
 * Stands in for media3's SlidingPercentile, whose Sample class is private: the samples that
 * PayoutSortComparator (by index) and OngoingResultComparator (by value) order.
 */
public final class PercentileWindow {
    public static final class Sample {
        public final int index;
        public final float value;

        public Sample(int index, float value) {
            this.index = index;
            this.value = value;
        }
    }
}
