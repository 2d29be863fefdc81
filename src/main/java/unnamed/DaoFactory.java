package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.data.db.AppDataBase_Impl;

/**
 * Factory retorno una instancia del DAO solicitado.
 */
public final class DaoFactory implements Function0 {
    /**
     * Selects what invoke builds: 0 through 17 map to fixed types, and any other value, including
     * negatives, builds a Downloader.
     */
    public final int kind;
    public final AppDataBase_Impl database;

    public DaoFactory(AppDataBase_Impl appDataBase_Impl, int i) {
        this.kind = i;
        this.database = appDataBase_Impl;
    }

    /**
     * Builds a new object on every call, each bound to the same database. Nothing is cached, so a
     * caller that needs one shared instance must keep it itself.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        final AppDataBase_Impl appDataBase_Impl = this.database;
        switch (i) {
            case 0:
                return new ActionExecutor(appDataBase_Impl);
            case 1:
                return new AnchorResolverImpl(appDataBase_Impl);
            case 2:
                return new BackgroundSubtractor(appDataBase_Impl);
            case 3:
                return new CachedSourceHolder(appDataBase_Impl);
            case 4:
                return new CairoTextRenderer(appDataBase_Impl);
            case 5:
                return new CanvasFonts(appDataBase_Impl);
            case 6:
                return new CaptureEffectCatalog(appDataBase_Impl);
            case 7:
                return new CheckCleaner(appDataBase_Impl);
            case 8:
                return new CheckCleaner2(appDataBase_Impl);
            case 9:
                return new ResourceNamespace(appDataBase_Impl);
            case 10:
                return new ClosedRange(appDataBase_Impl);
            case 11:
                return new CodingKeysBundle(appDataBase_Impl);
            case 12:
                return new CodingKeysBundle2(appDataBase_Impl);
            case 13:
                return new CoroutineMessenger(appDataBase_Impl);
            case 14:
                return new CursorChecker(appDataBase_Impl);
            case 15:
                return new DefaultMedia(appDataBase_Impl);
            case 16:
                return new DialogTracker(appDataBase_Impl);
            case 17:
                return new DialogTracker2(appDataBase_Impl);
            // Out-of-range kinds also land here, so a wrong kind yields a Downloader rather than
            // an error.
            default:
                return new Downloader(appDataBase_Impl);
        }
    }
}
