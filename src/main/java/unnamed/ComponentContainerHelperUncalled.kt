// Kept out of the build (excluded-sources.txt): members of ComponentContainerHelper.kt, an R8-merged class, that nothing
// in the project calls: the reboot due-countdown completion (its countdown workflow, timer repository and editor are
// held by no class) and the budget spend (its cost and spend block likewise). Moved here unchanged so that
// ComponentContainerHelper.kt compiles without them.
package unnamed

import kotlin.jvm.internal.Ref
import unnamed.CoroutineBody as QueryBlock
import androidx.room.util.performSuspending
import android.accounts.Account
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.appcompat.widget.ThemeUtils
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import com.fenlania.relax.R
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.editor.EditorOperationScope
import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.timer.SaveManualTimerLogMode
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.time.DateTimeException
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.chrono.ChronoLocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.BitSet
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

object ComponentContainerHelperUncalled {
    /**
     * Completes a due countdown after a reboot. The countdown dependencies feed a
     * CountdownCompletion, the completion runs in one transaction, and the outcome becomes a
     * TimerCommitOutcome whose flag is true whenever a timer state is returned with it.
     */
    @JvmStatic
    suspend fun handleRebootCountdownCompletion(helper: ComponentContainerHelper, clock: ClockSnapshot): Any? {
      val session = helper.secondaryField as SessionIdentity
      val repository = helper.primaryField as TimerRepository
      val deps = helper.quinaryField as CountdownDependencies
      // The clock must carry only a wall time; an elapsed value fails this check with
      // IllegalStateException.
      check(clock.elapsedMillis == null) { "Reboot due-countdown completion must use a wall-only clock" }
      val countdownRepository = deps.repository as TimerRepository
      val services = deps.services as TimerServices
      // The fixed clock is set once, so every read of "now" during the completion sees the same
      // wall time.
      val wallClock = FixedWallClock()
      wallClock.nowMillis = clock.wallMillis
      val completion = CountdownCompletion(countdownRepository, services.tasks, services.events, services.sessions, wallClock, deps.editor as TimerEditor, CommitMode.STANDARD)
      val result = countdownRepository.transactions.run(TransactionStep(completion, null, deps.session as SessionIdentity, null, 5)) as CountdownOutcome
      if (result is CountdownApplied) {
        return TimerCommitOutcome(TimerStateLoaded(result.state), true)
      }
      // AlreadyDone and NotDue skip these checks and fall through to the last return, which
      // reloads the session's current state with the flag true.
      if (result != CountdownAlreadyDone && result != CountdownNotDue) {
        if (result == CountdownCleared) {
          return TimerCommitOutcome(TimerCleared, false)
        }
        if (result == CountdownIdle) {
          return TimerCommitOutcome(TimerIdle, false)
        }
        if (result is CountdownFailed) {
          val reason = result.reason
          // When the timer-state commit itself failed, no state is re-read and the flag is false.
          // Any other failure reason re-reads the current state and sets the flag to true.
          val state = if (reason != TimerFailureReason.TimerStateCommit) repository.currentState(session) else null
          return TimerCommitOutcome(TimerFailure(reason, state), reason != TimerFailureReason.TimerStateCommit)
        }
        // An outcome that is none of the listed kinds throws NoWhenBranchMatchedException.
        throw NoWhenBranchMatchedException()
      }
      return TimerCommitOutcome(TimerStateLoaded(repository.currentState(session)), true)
    }

  /**
   * A BudgetSpend block gets a fresh LongHolder and the cost, and the suspend call runs it. The
   * key is marked updated under the kind's name only after that call returns; if the call throws,
   * nothing is marked. The result is whatever value the block left in the holder.
   */
  suspend fun runBudgetSpend(key: String, kind: BudgetKind, cost: BudgetCost): Long {
    val holder = LongHolder()
    (secondaryField as SuspendCall).invoke(BudgetSpend(this, key, kind, holder, cost, null))
    markUpdated(key, kind.name)
    return holder.value
  }
}
