package unnamed;

/**
 * The goal editor opened to create a goal with the given title and theme colour.
 */
public final class NewGoalLaunch implements LaunchSource {
    public final String title;
    public final int themeColorArgb;

    public NewGoalLaunch(String title, int themeColorArgb) {
        this.title = title;
        this.themeColorArgb = themeColorArgb;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NewGoalLaunch && this.title.equals(((NewGoalLaunch) obj).title) && this.themeColorArgb == ((NewGoalLaunch) obj).themeColorArgb);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode() * 31 + this.themeColorArgb;
    }
}
