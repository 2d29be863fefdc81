package unnamed;

/** The Pro days that a submitted post URL earned. */
public final class SubmitUrlActivityResult {
    public final int vipAddDays;

    public SubmitUrlActivityResult(int vipAddDays) {
        this.vipAddDays = vipAddDays;
    }
}
