package unnamed;

/**
 * What ComponentProvider 26 hands out (AppComponents.planState); nothing builds that kind yet, so it holds nothing.
 */
public final class PromotionStateHolder {
}
