package trackselection;

/**
 * Stands in for media3 DefaultTrackSelector's private video track info, as PayoutSortComparator
 * (kind 2) uses it: a candidate track with a preference score and a quality rank.
 */
public final class TrackChooser {
    public static final class Candidate {
        public final int score;
        public final int quality;

        public Candidate(int score, int quality) {
            this.score = score;
            this.quality = quality;
        }

        /** Non-quality preferences: the higher score wins. */
        public static int compareCandidates(Candidate a, Candidate b) {
            return Integer.compare(a.score, b.score);
        }
    }
}
