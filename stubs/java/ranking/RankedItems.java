package ranking;

/**
 * Stands in for a library's private ranked item that OngoingResultComparator (kind 2) orders by
 * score, highest first. Only the member read there.
 */
public final class RankedItems {
    public static final class Item {
        public final int score;

        public Item(int score) {
            this.score = score;
        }
    }
}
