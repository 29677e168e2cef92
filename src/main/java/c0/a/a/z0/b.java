package c0.a.a.z0;

import android.util.Log;

import c0.a.a.i0;

import java.util.Objects;
import java.util.Set;

public abstract class b {
  /**
   * Stored as the interface type, but every method casts it back to a, so another implementation
   * throws ClassCastException.
   */
  public static i0 a_3 = new a();

  // Logs nothing.
  public static void a(String message) {
    // Throws NullPointerException if a_3 was set to null, even though nothing is logged.
    Objects.requireNonNull((a) a_3);
  }

  // Logs a warning only the first time a message is seen.
  public static void b(String message) {
    Objects.requireNonNull((a) a_3);
    Set<String> loggedMessages = a.a;
    if (!loggedMessages.contains(message)) {
      Log.w("LOTTIE", message, null);
      loggedMessages.add(message);
    }
  }

  // Logs a warning with its cause only the first time a message is seen.
  public static void c(String message, Throwable throwable) {
    Objects.requireNonNull((a) a_3);
    Set<String> loggedMessages = a.a;
    if (!loggedMessages.contains(message)) {
      Log.w("LOTTIE", message, throwable);
      loggedMessages.add(message);
    }
  }
}
