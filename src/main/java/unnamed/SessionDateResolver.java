package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Objects;

/**
 * Фабрика снапшотов сессии и даты.
 */
public final class SessionDateResolver {
  public final SessionIdentityProvider sessionProvider;

  public final LazyStringHolder userSettings;

  /**
   * Источник текущей зоны пользователя.
   */
  public final Function0 zoneProvider;

  /**
   * Фабрика даты по зоне пользователя.
   */
  public final ResultMapper dateFactory;

  /**
   * Создаёт фабрику снапшотов.
   *
   * @param sessionProvider порт провайдера текущей сессии.
   */
  public SessionDateResolver(final SessionIdentityProvider sessionProvider,
      final LazyStringHolder userSettings,
      final Function0 zoneProvider,
      final ResultMapper dateFactory) {
    super();

    this.sessionProvider = sessionProvider;
    this.userSettings = userSettings;
    this.zoneProvider = zoneProvider;
    this.dateFactory = dateFactory;
  }

  /**
   * Создаёт снапшот действия текущей сессии.
   *
   * @return снапшот действия для текущей сессии или `null`, если сессии нет.
   */
  public final TaskActionRuntimeEnvironment createSnapshot() {
    // With no session identity, null is returned before the settings string is read.
    final SessionIdentity invoke = this.sessionProvider.currentIdentity();
    if (invoke == null) {
      return null;
    }

    final String string = this.userSettings.resolveString();
    // A blank settings string reaches CoroutineErrors.fail instead of building a snapshot.
    if (!StringsKt.isBlank(string)) {
      // The zone is read once, so the date and zone id agree in both the snapshot and the
      // environment.
      final ZoneId zoneId = (ZoneId)this.zoneProvider.invoke();
      final TaskActionAuthority dsnapshot = new TaskActionAuthority(invoke, string, (LocalDate)this.dateFactory.invoke(zoneId), Objects.requireNonNull(zoneId.getId()));
      return new TaskActionRuntimeEnvironment(invoke, string, Objects.requireNonNull(zoneId.getId()), dsnapshot);
    }

    CoroutineErrors.fail("Failed requirement.");

    return null;
  }

  /**
   * Создаёт снапшот действия для текущей сессии.
   *
   * @return снапшот действия для текущей сессии.
   */
  public final TaskActionAuthority getSessionUserSettingsSnapshot() {
    // Unlike createSnapshot, this does no identity or blank check, so a null identity or blank
    // string passes straight into the snapshot.
    final ZoneId zoneId = (ZoneId)this.zoneProvider.invoke();
    return new TaskActionAuthority(this.sessionProvider.currentIdentity(), this.userSettings.resolveString(), (LocalDate)this.dateFactory.invoke(zoneId), Objects.requireNonNull(zoneId.getId()));
  }

  /**
   * Проверяет, что [snapshot] относится к текущей сессии.
   *
   * @param snapshot проверяемый снапшот.
   * @return `true`, если snapshot относится к текущей сессии, иначе `false`.
   */
  public final boolean matchesIdentity(final IntentWrapper snapshot) {
    final TaskActionIdentity a = snapshot.identity;
    // Both owner and processEpoch must match; processEpoch is compared with the settings string.
    return a.owner.equals(this.sessionProvider.currentIdentity()) && a.processEpoch.equals(this.userSettings.resolveString());
  }

  /**
   * Безопасно проверяет version guard для [snapshot].
   *
   * @param snapshot проверяемый снапшот.
   * @param guard    версия guard.
   * @return `true`, если guard валиден, иначе `false`.
   */
  public final boolean isValid(final IntentWrapper snapshot, final VersionGuard guard) {
    // Identity is checked first, so the guard never runs for another session's snapshot.
    if (!this.matchesIdentity(snapshot)) {
      return false;
    }
    boolean b;
    // Any Throwable counts as invalid, including a null or non-Boolean result, because the cast
    // and unboxing sit inside the try.
    try {
      b = (Boolean)guard.check.invoke();
    }
    catch (Throwable t) {
      b = false;
    }
    if (!b) {
      return false;
    }

    return true;
  }

  /**
   * The session's action environment, as DispatchingFunctionReference 19 binds it (createSnapshot).
   */
  public final TaskActionRuntimeEnvironment resolveScope() {
    return this.createSnapshot();
  }

  /**
   * The session's dated snapshot, as DispatchingFunctionReference 20 and 21 bind it
   * (getSessionUserSettingsSnapshot).
   */
  public final TaskActionAuthority resolveDate() {
    return this.getSessionUserSettingsSnapshot();
  }
}
