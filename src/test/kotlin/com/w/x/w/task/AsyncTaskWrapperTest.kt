package com.w.x.w.task

import com.app.ui.dialog.AccountState
import com.dalvarel.activation.Holder
import com.dalvarel.activation.Outcome
import com.dalvarel.activation.TaskException
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class AsyncTaskWrapperTest {
  private val account = object : AccountState {
    override fun getUserId() = "42"
    override fun getEmail() = null
    override fun getLogin() = "guest"
    override fun getAvatarUrl() = null
  }

  private fun source(load: (String) -> Callable<Outcome<AccountState>>) = object : Holder<AccountState> {
    override fun getDescription() = "account"
    override fun isFinished() = false
    override fun load(data: String) = load(data)
  }

  private fun watch(task: BaseTask, outcome: CompletableFuture<Outcome<AccountState>>, signals: MutableList<Signals>) {
    task.observers += BaseTask.Observer { signals += it }
    task.listeners += object : BaseTask.Listener {
      var result: Outcome<AccountState>? = null
      override fun onResult(result: Outcome<AccountState>, key: Long) { this.result = result }
      override fun onFinished(restarted: Boolean, key: Long) { outcome.complete(result) }
      override fun onChanged(task: BaseTask, key: Long) {}
    }
  }

  @Test
  fun `J001-19 the account loads in the background and its observers hear the outcome, a refused load fails it`() {
    val executor = Executors.newSingleThreadExecutor()
    try {
      val loaded = CompletableFuture<Outcome<AccountState>>()
      val signals = mutableListOf<Signals>()
      val task = AsyncTaskWrapper(LoginContext(executor), source { Callable { Outcome.of(account) } }, true, null)
      watch(task, loaded, signals)
      assertFalse(task.isFinished(0L))
      task.reschedule(0L, "token")
      assertEquals("guest", loaded.get(5, TimeUnit.SECONDS).value!!.login)
      assertTrue(task.isFinished(0L))
      assertEquals(listOf(Signals.done()), signals)

      val failed = CompletableFuture<Outcome<AccountState>>()
      val refused = AsyncTaskWrapper(LoginContext(executor), source { throw TaskException("refused") }, true, null)
      watch(refused, failed, mutableListOf())
      refused.reschedule(0L, "token")
      assertEquals("refused", failed.get(5, TimeUnit.SECONDS).error!!.message)
    }
    finally {
      executor.shutdownNow()
    }
  }
}
