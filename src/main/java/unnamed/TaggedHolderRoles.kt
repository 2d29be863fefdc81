package unnamed

import androidx.fragment.app.Fragment
import com.fenlania.relax.domain.port.session.SessionIdentity
import org.json.JSONObject

/** Where TaggedHolder kind 3 takes its choices from. */
interface ChoiceSource

/** The nine choice values TaggedHolder kind 3 prints. */
class ChoiceHolder(@JvmField val values: Array<Any?>)

/** Receives the answer of a page's init load request. */
fun interface InitLoadMonitor {
    fun onResult(response: JSONObject)
}

/** The fragment that hosts a profile page. */
class ProfileHolder(@JvmField val host: Fragment)

/** The session that is active now, or null. */
fun interface IdentityProvider {
    fun invoke(): SessionIdentity?
}
