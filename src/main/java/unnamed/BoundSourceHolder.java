package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

public final class BoundSourceHolder extends RecyclerView.ViewHolder {
   public final ItemViewBinding dataSource;
   public final Function1 host;

   public BoundSourceHolder(ItemViewBinding dataSource, HostBlock host) {
      // Throws NullPointerException before construction when host is null.
      host.getClass();
      super(dataSource.root);
      this.dataSource = dataSource;
      this.host = host;
   }
}
