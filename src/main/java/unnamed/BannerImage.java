package unnamed;

/**
 * One page of the onboarding banner (ItemAdapter2 mode 0): the drawable it shows.
 */
public final class BannerImage {
    public final int iconRes;

    public BannerImage(int iconRes) {
        this.iconRes = iconRes;
    }
}
