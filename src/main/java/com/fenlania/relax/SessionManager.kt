/*
 * Keeps the signed-in user, a visitor marker or no session in a private preferences file, and
 * passes each session change to a single registered listener. Each session writer edits the stored
 * keys and then rebuilds the session by reading them back through getSession, so the listener gets
 * what the file holds after the write. Extra string values share the same file under keys the
 * caller chooses, and they are wiped along with the session.
 */
package com.fenlania.relax

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

class SessionManager(context: Context) {
  /**
   * A Normal session carries the id, phone and token, while Visitor is one shared object, so
   * isVisitor can compare by identity.
   */
  sealed class UserSession(val userId: String) {
    class Normal(
        userId: String,
        val userPhone: String,
        val userToken: String
    ) : UserSession(userId)

    object Visitor : UserSession(SessionManager.VISITOR_USER_ID)

    val isVisitor: Boolean
      get() = this == Visitor

    fun getDisplayName(context: Context): String {
      return when (this) {
        // Masks the middle digits of the phone number
        is Normal -> userPhone.replaceRange(3..6, "****")
        Visitor -> context.getString(R.string.visitor_name)
      }
    }
  }

  private val sharedPreferences: SharedPreferences by lazy {
    context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
  }

  private var onSessionChange: ((UserSession?, Bundle?) -> Unit)? = null

  /**
   * Only one listener is kept, so a new call replaces the old one, and it is told the current
   * session at once with no Bundle.
   */
  fun startSessionCheck(listener: (UserSession?, Bundle?) -> Unit) {
    onSessionChange = listener
    listener.invoke(getSession(), null)
  }

  /**
   * apply() updates the in-memory values at once and writes to disk in the background, so the
   * getSession call after each edit already reads the new values.
   */
  private inline fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) =
      edit().apply { action() }.apply()

  fun saveSession(userId: String, userPhone: String, token: String) {
    sharedPreferences.edit {
      putString(USER_ID, userId)
      putString(USER_PHONE, userPhone)
      putString(USER_TOKEN, token)
    }
    onSessionChange?.invoke(getSession(), null)
  }

  /**
   * Only the id is written, so a phone and token from before stay stored, but getSession checks
   * the visitor id first.
   */
  fun saveSessionAsVisitor() {
    sharedPreferences.edit {
      putString(USER_ID, UserSession.Visitor.userId)
    }
    onSessionChange?.invoke(getSession(), null)
  }

  fun invalidateSession(params: Bundle? = null) {
    // clear() removes every key in the file, including values from saveBusinessSessionInfo, and
    // the listener then gets a null session together with params.
    sharedPreferences.edit {
      clear()
    }
    onSessionChange?.invoke(getSession(), params)
  }

  fun getSession(): UserSession? {
    val userId = sharedPreferences.getString(USER_ID, null)
    val userToken = sharedPreferences.getString(USER_TOKEN, null)
    val userPhone = sharedPreferences.getString(USER_PHONE, null)
    return when {
      userId == VISITOR_USER_ID -> UserSession.Visitor
      // A Normal session needs all three values, so if any one is missing the result is null
      // rather than a partial session.
      userId != null && userToken != null && userPhone != null -> UserSession.Normal(
          userId = userId,
          userPhone = userPhone,
          userToken = userToken
      )

      else -> null
    }
  }

  fun saveBusinessSessionInfo(key: String, value: String) {
    // These keys share the file with the session keys, and saving one does not notify the
    // listener.
    sharedPreferences.edit {
      putString(key, value)
    }
  }

  fun getBusinessSessionInfo(key: String): String? {
    return sharedPreferences.getString(key, null)
  }

  companion object {
    private const val PREFERENCES_FILE = "user_session"
    const val USER_ID = "user_id"
    const val USER_PHONE = "user_phone"
    const val USER_TOKEN = "user_token"
    const val VISITOR_USER_ID = "VISITOR"
  }
}
