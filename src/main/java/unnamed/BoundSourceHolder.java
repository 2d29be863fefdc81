package unnamed;

public final class BoundSourceHolder extends BaseTaskCardPresenter {
   public final ItemViewBinding dataSource;
   public final Block host;

   public BoundSourceHolder(ItemViewBinding dataSource, HostBlock host) {
      // Throws NullPointerException before construction when host is null.
      host.getClass();
      super(dataSource.root);
      this.dataSource = dataSource;
      this.host = host;
   }
}
