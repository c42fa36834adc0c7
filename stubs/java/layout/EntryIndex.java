package layout;

/**
 * Stands in for a library's private entry index that LiveComparator (kind 2) orders: each entry
 * carries the descriptor whose position decides the order. Only the members read there.
 */
public final class EntryIndex {
    public static final class Descriptor {
        public final int position;

        public Descriptor(int position) {
            this.position = position;
        }
    }

    public static final class Entry {
        public final Descriptor descriptor;

        public Entry(Descriptor descriptor) {
            this.descriptor = descriptor;
        }
    }
}
