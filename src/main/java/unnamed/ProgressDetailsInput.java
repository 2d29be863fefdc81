package unnamed;

import java.time.LocalDate;

/**
 * Progress details as FeedbackSink.apply receives them: the data, the anchor date (null before one
 * is chosen) and whether loading is done; apply turns them into a ProgressDetailsPresentation.
 */
public final class ProgressDetailsInput {
    public final ProgressDetailsData data;
    public final LocalDate anchor;
    public final boolean ready;

    public ProgressDetailsInput(ProgressDetailsData data, LocalDate anchor, boolean ready) {
        this.data = data;
        this.anchor = anchor;
        this.ready = ready;
    }
}
