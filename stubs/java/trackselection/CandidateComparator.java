package trackselection;

import java.util.Comparator;

/**
 * Stands in for DefaultTrackSelector's merged video-track comparators (see TrackChooser): kind 1
 * orders by quality, any other kind by score.
 */
public final class CandidateComparator implements Comparator<TrackChooser.Candidate> {
    private final int kind;

    public CandidateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(TrackChooser.Candidate a, TrackChooser.Candidate b) {
        return kind == 1 ? Integer.compare(a.quality, b.quality) : TrackChooser.Candidate.compareCandidates(a, b);
    }
}
