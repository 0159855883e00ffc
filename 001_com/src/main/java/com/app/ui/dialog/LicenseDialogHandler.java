/*
 * Implements LoginAware by routing each request to one LoginManager. showLoginDialog and
 * requestLogin wrap the caller's consumer in a LoginCallback, register it with addListener and
 * return a LoginHandle that unregisters that same callback when called. Each incoming key is XORed
 * with a per-method constant and split into int, short and char parts before reaching the manager
 * or the usage logger. getLicenses and both delivery helpers call methods resolved through
 * MemberNameTable, unwrapping InvocationTargetException and rethrowing the cause unchecked.
 */
package com.app.ui.dialog;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.lorvovel.wizard.LoginHandle;
import com.app.util.stats.EventGroup;
import com.app.util.stats.EventType;
import com.app.util.stats.UsageEventLogger;
import com.w.x.w.task.EapConsentDialogs;
import com.app.ui.license.task.LoginCallback;
import com.app.ui.license.task.LoginManager;
import com.w.x.w.task.LoginState;
import com.intellij.internal.statistic.eventLog.events.FusInputEvent;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

/**
 * Implementation of {@link LoginAware} backed by a {@link LoginManager}.
 */
class LicenseDialogHandler implements LoginAware {
  final LoginManager loginManager;

  LicenseDialogHandler(LoginManager loginManager) {
    this.loginManager = loginManager;
  }

  @Override
  public LoginHandle showLoginDialog(int keyHigh, Consumer consumer, short keyMid, char keyLow) {
    // Packs the three parts into one long: keyHigh at bit 32 up, mid's 16 bits at bits 16 to 31,
    // low at bits 0 to 15; keyHigh 1, keyMid -1, keyLow 2 give 0x1FFFF0002 before the XOR.
    long key = ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ 0x4e4b594f6f38L;
    int high = (int) (key >>> 32);
    // Inverts the packing: bits 16 to 31 become mid and bits 0 to 15 become low, so 0x1FFFF0002
    // splits into high 1, mid 0xFFFF (short -1) and low 2.
    int mid = (int) (key << 32 >>> 48);
    int low = (int) (key << 48 >>> 48);
    LoginCallback callback = state -> deliverValue(consumer, state);
    this.loginManager.addListener(high, (short) mid, (char) low, callback);
    // The handle removes this exact callback instance, so it must be the object registered above.
    return () -> restartLogin(this.loginManager, callback);
  }

  @Override
  public LoginHandle requestLogin(Consumer consumer, long key) {
    long mixed = key ^ 0x3a518b787bfaL;
    int high = (int) (mixed >>> 32);
    int mid = (int) (mixed << 32 >>> 48);
    int low = (int) (mixed << 48 >>> 48);
    // The callback ignores the delivered state; deliverResult reads the manager's current state
    // instead.
    LoginCallback callback = state -> deliverResult(consumer, this.loginManager, state);
    this.loginManager.addListener(high, (short) mid, (char) low, callback);
    return () -> startLogin(this.loginManager, callback);
  }

  @Override
  public List getLicenses(long key) {
    try {
      long mixed = key ^ 0x344ec872dcc7L;
      // The adapter receives the mixed key's parts and a fresh ListOptions; the packed arguments
      // go to a static call, hence the null target below.
      Object[] args = MemberNameTable.packArgs(new LoginManagerAdapter(this.loginManager, (int) (mixed >>> 32), (short) (int) (mixed << 32 >>> 48),
          (char) (int) (mixed << 48 >>> 48)), new ListOptions());
      // Resolution uses the original key, not the mixed one.
      Method method = MemberNameTable.resolveMethod(-2303011437128972667L, key);
      try {
        return (List) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        // Unwraps so callers see the exception the invoked method threw rather than the reflection
        // wrapper.
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void showLicenseDialog(long key, ActionEvent event) {
    // Two keys derived from the same argument: one for the user-info request, the other split for
    // the usage session.
    long userInfoKey = key ^ 0x6534a52db1a6L;
    long eventKey = key ^ 0x43bf02d94cf8L;
    int high = (int) (eventKey >>> 32);
    int mid = (int) (eventKey << 32 >>> 48);
    int low = (int) (eventKey << 48 >>> 48);
    this.loginManager.showUserInfo((com.jetbrains.i.w.n) null, userInfoKey);
    // Logging starts only after showUserInfo returns, recording a LicensesUserInfo session tied to
    // the triggering input event.
    UsageEventLogger.getInstance()
        .startSession(EventGroup.LicenseDialog, EventType.LicensesUserInfo, high, (short) mid, (char) low, null,
        FusInputEvent.from(event));
  }

  @Override
  public void signOut(ActionEvent event, long key) {
    long mixed = key ^ 0x5a4059519fb8L;
    // Usage logger state is reset before the request is shown.
    UsageEventLogger.getInstance().resetState();
    EapConsentDialogs.showRequest(this.loginManager, true, mixed, null);
  }

  private static void startLogin(LoginManager manager, LoginCallback callback) {
    long key = 0x4efdb7483a54L ^ 0x37c4d828a57fL;
    // Key parts come from fixed constants, so removal does not depend on the handle's caller.
    manager.removeListener((int) (key >>> 32), (short) (int) (key << 32 >>> 48), (char) (int) (key << 48 >>> 48), callback);
  }

  private static void deliverResult(Consumer consumer, LoginManager manager, LoginState state) {
    try {
      long key = 45376288110372L;
      Object[] args = MemberNameTable.packArgs(manager.getState());
      Method method = MemberNameTable.resolveMethod(-5251632208120961093L, key);
      try {
        // Invoked on the consumer itself with the manager's current state as the only argument.
        method.invoke(consumer, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static void restartLogin(LoginManager manager, LoginCallback callback) {
    long key = 0x2bfd8aa65acbL ^ 0x52c4e5c6c5e0L;
    manager.removeListener((int) (key >>> 32), (short) (int) (key << 32 >>> 48), (char) (int) (key << 48 >>> 48), callback);
  }

  private static void deliverValue(Consumer consumer, LoginState state) {
    try {
      long key = 116637898127557L;
      Object[] args = MemberNameTable.packArgs(state);
      Method method = MemberNameTable.resolveMethod(4107061878222989402L, key);
      try {
        // Same pattern as deliverResult, but passes the state the listener received.
        method.invoke(consumer, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Typed to return RuntimeException so callers can write throw sneakyThrow(...) and end the
    // branch; it never returns normally.
    throw (T) thrown;
  }
}
