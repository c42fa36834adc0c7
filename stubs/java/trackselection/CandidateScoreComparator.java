package trackselection;

import java.util.Comparator;

/** Stands in for DefaultTrackSelector's non-quality comparator of video tracks (see TrackChooser). */
public final class CandidateScoreComparator implements Comparator<TrackChooser.Candidate> {
    @Override
    public int compare(TrackChooser.Candidate a, TrackChooser.Candidate b) {
        return TrackChooser.Candidate.compareCandidates(a, b);
    }
}
